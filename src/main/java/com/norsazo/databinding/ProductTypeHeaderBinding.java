package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductTypeHeaderBinding extends ViewDataBinding {
  public ProductTypeHeaderBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
