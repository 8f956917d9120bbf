package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout layout_height_width. */
public class LayoutHeightWidthBinding extends CalculatorItemBinding {
  public LayoutHeightWidthBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
