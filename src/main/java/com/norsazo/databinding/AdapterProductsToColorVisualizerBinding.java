/*
 * Hands the item's root view to ViewDataBinding; it looks up no child views and keeps none.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterProductsToColorVisualizerBinding extends ViewDataBinding {
  public AdapterProductsToColorVisualizerBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
