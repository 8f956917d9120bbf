/*
 * Binding with no view fields; the constructor only passes the root to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyProductBinding extends ViewDataBinding {
  public FragmentMyProductBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
