/*
 * Wraps only the root view in a ViewDataBinding; no child views are found or exposed.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemViewImageBinding extends ViewDataBinding {
  public ItemViewImageBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
