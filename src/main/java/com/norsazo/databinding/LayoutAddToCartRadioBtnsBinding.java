/*
 * Binding that exposes no child views; only the root is passed to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAddToCartRadioBtnsBinding extends ViewDataBinding {
  public LayoutAddToCartRadioBtnsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
