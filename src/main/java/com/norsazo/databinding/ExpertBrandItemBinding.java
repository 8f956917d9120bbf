/*
 * Binds an item layout by its root view alone; no child views are resolved and no members are
 * added.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpertBrandItemBinding extends ViewDataBinding {
  public ExpertBrandItemBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
