/*
 * Root-only binding; none of the layout's child views are looked up here.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPaintEstimateInfoBinding extends ViewDataBinding {
  public LayoutPaintEstimateInfoBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
