/*
 * Concrete binding with no fields of its own; its constructor forwards root and component
 * unchanged to ProductDescriptionSectionBinding, which performs the seven lookups.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_descripton_product_details_page_section. */
public class ProductDescriptonProductDetailsPageSectionBinding extends ProductDescriptionSectionBinding {
  public ProductDescriptonProductDetailsPageSectionBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
