/*
 * Binding with no child view fields; it holds just the root given to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPageUnderDevelopmentBinding extends ViewDataBinding {
  public LayoutPageUnderDevelopmentBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
