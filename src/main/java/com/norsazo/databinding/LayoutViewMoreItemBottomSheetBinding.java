/*
 * Wraps a layout root without looking up any child views; the constructor only hands the root to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewMoreItemBottomSheetBinding extends ViewDataBinding {
  public LayoutViewMoreItemBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
