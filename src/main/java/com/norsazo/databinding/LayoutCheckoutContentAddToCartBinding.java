package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCheckoutContentAddToCartBinding extends ViewDataBinding {
  public LayoutCheckoutContentAddToCartBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
