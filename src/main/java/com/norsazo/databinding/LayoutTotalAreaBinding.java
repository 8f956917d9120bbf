package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout layout_total_area. */
public class LayoutTotalAreaBinding extends PaintResultItemBinding {
  public LayoutTotalAreaBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
