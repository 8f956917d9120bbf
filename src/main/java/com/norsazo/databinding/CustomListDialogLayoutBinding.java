/*
 * Wraps a dialog layout's root view; it resolves no child views and adds no members beyond
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomListDialogLayoutBinding extends ViewDataBinding {
  public CustomListDialogLayoutBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
