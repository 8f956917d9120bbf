/*
 * Wraps the root of an all colours layout; no children are resolved and no fields are added.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAllColorsBinding extends ViewDataBinding {
  public FragmentAllColorsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
