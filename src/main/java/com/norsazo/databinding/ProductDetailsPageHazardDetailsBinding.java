/*
 * Binding with no child view fields; building it just hands the root view to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailsPageHazardDetailsBinding extends ViewDataBinding {
  public ProductDetailsPageHazardDetailsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
