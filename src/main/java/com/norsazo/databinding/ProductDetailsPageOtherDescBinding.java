/*
 * Binding that keeps just the root view and looks up no child views when constructed.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailsPageOtherDescBinding extends ViewDataBinding {
  public ProductDetailsPageOtherDescBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
