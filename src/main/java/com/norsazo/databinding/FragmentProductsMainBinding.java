package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProductsMainBinding extends ViewDataBinding {
  public FragmentProductsMainBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
