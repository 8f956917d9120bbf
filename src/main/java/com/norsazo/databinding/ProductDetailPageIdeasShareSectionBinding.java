/*
 * Holds only the section's root view; the constructor passes it to ViewDataBinding and resolves no
 * children.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailPageIdeasShareSectionBinding extends ViewDataBinding {
  public ProductDetailPageIdeasShareSectionBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
