/*
 * Binds an all colours layout by its root view only, with no view fields of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAllColoursBinding extends ViewDataBinding {
  public FragmentAllColoursBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
