package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutNavDrawerVideoGuideBinding extends ViewDataBinding {
  public LayoutNavDrawerVideoGuideBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
