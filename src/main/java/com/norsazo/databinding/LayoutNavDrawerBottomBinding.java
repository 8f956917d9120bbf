package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutNavDrawerBottomBinding extends ViewDataBinding {
  public LayoutNavDrawerBottomBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
