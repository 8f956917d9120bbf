/*
 * Root-only binding: construction passes the section root to ViewDataBinding and stores no child
 * views.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailsPageSizeSectionLayoutBinding extends ViewDataBinding {
  public ProductDetailsPageSizeSectionLayoutBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
