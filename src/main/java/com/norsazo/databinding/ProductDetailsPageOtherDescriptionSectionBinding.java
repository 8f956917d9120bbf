/*
 * Concrete subclass that lets OtherDescriptionSectionBinding be built, passing root and component
 * straight to it so the description container is looked up.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_details_page_other_description_section. */
public class ProductDetailsPageOtherDescriptionSectionBinding extends OtherDescriptionSectionBinding {
  public ProductDetailsPageOtherDescriptionSectionBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
