package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout title_desc_bottomsheet. */
public class TitleDescBottomsheetBinding extends TitleDescBottomSheetBinding {
  public TitleDescBottomsheetBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
