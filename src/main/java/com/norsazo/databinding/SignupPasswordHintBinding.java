/*
 * Root-only binding: its constructor passes the root upward and keeps no child view fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SignupPasswordHintBinding extends ViewDataBinding {
  public SignupPasswordHintBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
