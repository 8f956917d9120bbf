package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout layout_color_home. */
public class LayoutColorHomeBinding extends ColourHomeBinding {
  public LayoutColorHomeBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
