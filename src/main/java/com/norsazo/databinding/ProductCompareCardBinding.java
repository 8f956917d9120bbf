/*
 * Root-only binding: no child views are resolved, and the constructor just passes the root up.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductCompareCardBinding extends ViewDataBinding {
  public ProductCompareCardBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
