/*
 * Concrete form of ProductInfoSectionBinding; the constructor forwards both arguments, and the
 * base finds the info title and container.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_details_page_product_info_section. */
public class ProductDetailsPageProductInfoSectionBinding extends ProductInfoSectionBinding {
  public ProductDetailsPageProductInfoSectionBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
