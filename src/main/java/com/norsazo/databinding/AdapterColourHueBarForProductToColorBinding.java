/*
 * Hands the item's root view to ViewDataBinding without looking up any child views.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterColourHueBarForProductToColorBinding extends ViewDataBinding {
  public AdapterColourHueBarForProductToColorBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
