/*
 * Adds no fields or lookups: the constructor passes root and component unchanged to
 * ViewAllProjectProductsBinding, inheriting all behaviour.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_view_all_project_products. */
public class FragmentViewAllProjectProductsBinding extends ViewAllProjectProductsBinding {
  public FragmentViewAllProjectProductsBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
