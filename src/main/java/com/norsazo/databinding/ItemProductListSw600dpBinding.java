package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for the sw600dp variant of layout item_product_list. */
public class ItemProductListSw600dpBinding extends ItemProductListBinding {
  public ItemProductListSw600dpBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
