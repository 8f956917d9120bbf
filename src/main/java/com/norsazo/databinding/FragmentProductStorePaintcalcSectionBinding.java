/*
 * Adds no fields or lookups: the constructor passes root and component unchanged to
 * StorePaintcalcSectionBinding, so all behaviour is inherited.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_product_store_paintcalc_section. */
public class FragmentProductStorePaintcalcSectionBinding extends StorePaintcalcSectionBinding {
  public FragmentProductStorePaintcalcSectionBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
