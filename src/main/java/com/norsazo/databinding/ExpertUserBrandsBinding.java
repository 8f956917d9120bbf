/*
 * Binds a brands layout through its root view only, declaring no fields and resolving no child
 * views.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpertUserBrandsBinding extends ViewDataBinding {
  public ExpertUserBrandsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
