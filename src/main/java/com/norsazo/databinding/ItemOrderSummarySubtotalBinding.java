/*
 * Keeps just the layout root: the constructor passes root to ViewDataBinding and declares no
 * child-view fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderSummarySubtotalBinding extends ViewDataBinding {
  public ItemOrderSummarySubtotalBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
