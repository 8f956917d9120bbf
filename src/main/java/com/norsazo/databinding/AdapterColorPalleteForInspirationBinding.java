/*
 * Binds only the root view given to it; no child views are looked up or kept here.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterColorPalleteForInspirationBinding extends ViewDataBinding {
  public AdapterColorPalleteForInspirationBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
