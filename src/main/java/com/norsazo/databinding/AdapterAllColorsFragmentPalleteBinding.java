/*
 * Hands the row's root view to ViewDataBinding and exposes no child views of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterAllColorsFragmentPalleteBinding extends ViewDataBinding {
  public AdapterAllColorsFragmentPalleteBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
