/*
 * Keeps just the layout root: the constructor passes root to ViewDataBinding, with no child-view
 * fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemColorPillarBinding extends ViewDataBinding {
  public ItemColorPillarBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
