package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout product_image_name_layout. */
public class ProductImageNameLayoutBinding extends ProductImageNameBinding {
  public ProductImageNameLayoutBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
