package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAllColorForProductsBinding extends ViewDataBinding {
  public FragmentAllColorForProductsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
