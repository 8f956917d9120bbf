package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyOrdersBinding extends ViewDataBinding {
  public FragmentMyOrdersBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
