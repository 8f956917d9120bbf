/*
 * Declares no view fields; construction only passes the root to ViewDataBinding and resolves
 * nothing.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNixDevicesListFragmentBinding extends ViewDataBinding {
  public FragmentNixDevicesListFragmentBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
