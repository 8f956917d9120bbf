/*
 * Holds just the root view, passed straight to ViewDataBinding; no child view is looked up.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoGuideBinding extends ViewDataBinding {
  public ItemVideoGuideBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
