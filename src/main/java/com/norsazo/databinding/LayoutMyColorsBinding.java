package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMyColorsBinding extends ViewDataBinding {
  public LayoutMyColorsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
