package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for the sw600dp variant of layout layout_item_project_product_view. */
public class LayoutItemProjectProductViewSw600dpBinding extends LayoutItemProjectProductViewBinding {
  public LayoutItemProjectProductViewSw600dpBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
