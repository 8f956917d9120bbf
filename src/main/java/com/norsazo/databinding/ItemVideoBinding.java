/*
 * Binding that keeps only the root view, handed to ViewDataBinding; it exposes no child views.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoBinding extends ViewDataBinding {
  public ItemVideoBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
