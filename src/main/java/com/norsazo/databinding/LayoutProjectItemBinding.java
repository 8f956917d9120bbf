package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutProjectItemBinding extends ViewDataBinding {
  public LayoutProjectItemBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
