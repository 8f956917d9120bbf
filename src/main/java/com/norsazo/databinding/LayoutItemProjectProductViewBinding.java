package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemProjectProductViewBinding extends ViewDataBinding {
  public LayoutItemProjectProductViewBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
