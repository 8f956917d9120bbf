/*
 * Exposes no views: the constructor hands the root to ViewDataBinding and looks nothing up.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyProjectsBinding extends ViewDataBinding {
  public FragmentMyProjectsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
