/*
 * Keeps only the root view; no child views are looked up.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemBottomSheetBinding extends ViewDataBinding {
  public LayoutItemBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
