/*
 * Keeps just the root view; no child views of this layout are looked up here.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAddProjectItemBinding extends ViewDataBinding {
  public LayoutAddProjectItemBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
