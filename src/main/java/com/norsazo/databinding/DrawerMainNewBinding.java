/*
 * Holds the root view of a drawer layout without looking up any children; it adds no members to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerMainNewBinding extends ViewDataBinding {
  public DrawerMainNewBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
