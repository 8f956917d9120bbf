package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_details_page_price_layout. */
public class ProductDetailsPagePriceLayoutBinding extends PriceLayoutBinding {
  public ProductDetailsPagePriceLayoutBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
