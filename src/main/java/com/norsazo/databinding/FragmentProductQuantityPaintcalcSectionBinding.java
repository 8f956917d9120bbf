/*
 * Adds no fields or lookups: the constructor passes root and component unchanged to
 * QuantityPaintcalcSectionBinding, so all behaviour is inherited.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_product_quantity_paintcalc_section. */
public class FragmentProductQuantityPaintcalcSectionBinding extends QuantityPaintcalcSectionBinding {
  public FragmentProductQuantityPaintcalcSectionBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
