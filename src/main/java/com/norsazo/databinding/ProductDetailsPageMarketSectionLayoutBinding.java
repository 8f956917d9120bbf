/*
 * Concrete subclass of MarketSectionBinding; it forwards both arguments so the base constructor
 * can find the add-to-cart button.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_details_page_market_section_layout. */
public class ProductDetailsPageMarketSectionLayoutBinding extends MarketSectionBinding {
  public ProductDetailsPageMarketSectionLayoutBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
