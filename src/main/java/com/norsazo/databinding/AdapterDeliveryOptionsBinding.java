/*
 * Passes the root view to ViewDataBinding and exposes no child views of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterDeliveryOptionsBinding extends ViewDataBinding {
  public AdapterDeliveryOptionsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
