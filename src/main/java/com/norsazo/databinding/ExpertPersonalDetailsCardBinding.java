/*
 * Wraps the root of a personal details card; no child views are looked up and no fields are
 * declared.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpertPersonalDetailsCardBinding extends ViewDataBinding {
  public ExpertPersonalDetailsCardBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
