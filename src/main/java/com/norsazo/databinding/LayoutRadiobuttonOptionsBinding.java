/*
 * Binding that keeps only the root view and exposes no child views.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRadiobuttonOptionsBinding extends ViewDataBinding {
  public LayoutRadiobuttonOptionsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
