/*
 * Concrete binding that adds no fields and forwards the root view and component unchanged to the
 * HazardDetailsSectionBinding constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_hazard_details_product_details_page_section. */
public class ProductHazardDetailsProductDetailsPageSectionBinding extends HazardDetailsSectionBinding {
  public ProductHazardDetailsProductDetailsPageSectionBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
