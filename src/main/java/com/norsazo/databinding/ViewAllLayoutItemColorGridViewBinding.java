/*
 * Binding that resolves no child views; its constructor just passes the root view to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAllLayoutItemColorGridViewBinding extends ViewDataBinding {
  public ViewAllLayoutItemColorGridViewBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
