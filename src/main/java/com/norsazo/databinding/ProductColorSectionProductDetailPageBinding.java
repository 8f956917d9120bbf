/*
 * Concrete binding that adds nothing of its own, forwarding the root view and component unchanged
 * to the ColorSectionBinding constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_color_section_product_detail_page. */
public class ProductColorSectionProductDetailPageBinding extends ColorSectionBinding {
  public ProductColorSectionProductDetailPageBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
