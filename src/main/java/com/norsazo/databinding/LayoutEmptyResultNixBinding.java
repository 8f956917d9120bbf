/*
 * Binding with no child view fields; it wraps just the root view.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyResultNixBinding extends ViewDataBinding {
  public LayoutEmptyResultNixBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
