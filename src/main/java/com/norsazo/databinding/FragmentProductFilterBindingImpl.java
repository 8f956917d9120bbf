package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_product_filter. */
public class FragmentProductFilterBindingImpl extends FragmentProductFilterBinding {
  public FragmentProductFilterBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
