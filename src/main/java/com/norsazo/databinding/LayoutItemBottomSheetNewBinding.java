/*
 * Binding that exposes no child views, only the root given to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemBottomSheetNewBinding extends ViewDataBinding {
  public LayoutItemBottomSheetNewBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
