package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_product_filter. */
public class FragmentProductFilterBinding2 extends FragmentProductFilterBinding {
  public FragmentProductFilterBinding2(View root, DataBindingComponent component) {
    super(root, component);
  }
}
