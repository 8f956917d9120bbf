package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for the sw600dp variant of layout layout_make_a_note. */
public class LayoutMakeANoteSw600dpBinding extends LayoutMakeANoteBinding {
  public LayoutMakeANoteSw600dpBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
