/*
 * Keeps just the layout root: the constructor hands root to ViewDataBinding and declares no
 * child-view fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInnerChildColorPillarBinding extends ViewDataBinding {
  public ItemInnerChildColorPillarBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
