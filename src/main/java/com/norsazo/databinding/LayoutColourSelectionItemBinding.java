/*
 * Keeps the root view only; no child views are looked up or stored.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutColourSelectionItemBinding extends ViewDataBinding {
  public LayoutColourSelectionItemBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
