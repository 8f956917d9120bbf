/*
 * Declares no view fields; the constructor only hands the root to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPasswordResetBinding extends ViewDataBinding {
  public FragmentPasswordResetBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
