package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProductListBinding extends ViewDataBinding {
  public FragmentProductListBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
