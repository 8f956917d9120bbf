/*
 * Passes the root view to ViewDataBinding and declares no fields for child views.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterColorPalleteTextviewBinding extends ViewDataBinding {
  public AdapterColorPalleteTextviewBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
