package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for the sw600dp variant of layout layout_alert_add_to_cart. */
public class LayoutAlertAddToCartSw600dpBinding extends LayoutAlertAddToCartBinding {
  public LayoutAlertAddToCartSw600dpBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
