/*
 * Binding that keeps only the root view and exposes none of its children.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAllColorsBinding extends ViewDataBinding {
  public LayoutAllColorsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
