package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProductCompareBinding extends ViewDataBinding {
  public FragmentProductCompareBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
