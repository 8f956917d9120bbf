/*
 * Keeps only the root view; no child views are exposed.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPackSizeBinding extends ViewDataBinding {
  public LayoutPackSizeBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
