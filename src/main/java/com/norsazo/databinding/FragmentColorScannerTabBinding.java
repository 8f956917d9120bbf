/*
 * Binds a colour scanner tab by its root view alone, adding no fields to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentColorScannerTabBinding extends ViewDataBinding {
  public FragmentColorScannerTabBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
