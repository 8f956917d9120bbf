package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginSuccessfulBinding extends ViewDataBinding {
  public FragmentLoginSuccessfulBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
