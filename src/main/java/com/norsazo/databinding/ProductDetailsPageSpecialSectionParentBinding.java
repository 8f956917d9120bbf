/*
 * Concrete subclass of SpecialSectionBinding that forwards root and component, so the base
 * resolves the technical title and container.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_details_page_special_section_parent. */
public class ProductDetailsPageSpecialSectionParentBinding extends SpecialSectionBinding {
  public ProductDetailsPageSpecialSectionParentBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
