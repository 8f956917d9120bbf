package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentViewColorAnimateBinding extends ViewDataBinding {
  public FragmentViewColorAnimateBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
