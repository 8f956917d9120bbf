/*
 * Wraps the root of a colour pillar layout; no child views are looked up and no fields exist.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentColorPillarBinding extends ViewDataBinding {
  public FragmentColorPillarBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
