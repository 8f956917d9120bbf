package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of layout product_hazard_details_product_details_page_section, as its screens declare them. */
public abstract class HazardDetailsSectionBinding extends ViewDataBinding {
  protected HazardDetailsSectionBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
