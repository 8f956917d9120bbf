/*
 * Exposes no child views; only the root is kept by ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyOrdersBinding extends ViewDataBinding {
  public LayoutEmptyOrdersBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
