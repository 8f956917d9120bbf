package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentForgotPasswordBinding extends ViewDataBinding {
  public FragmentForgotPasswordBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
