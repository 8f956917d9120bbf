/*
 * Holds only the root view. It is also the superclass of the sw600dp variant binding of this
 * layout.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAlertAddToCartBinding extends ViewDataBinding {
  public LayoutAlertAddToCartBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
