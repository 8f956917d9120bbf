/*
 * Binds just the root view passed in; this binding declares no fields for child views.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterColourHueBarForProductToColorFullpageBinding extends ViewDataBinding {
  public AdapterColourHueBarForProductToColorFullpageBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
