/*
 * Passes the root view to ViewDataBinding and looks up no child views of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChangePasswordLayoutBinding extends ViewDataBinding {
  public ChangePasswordLayoutBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
