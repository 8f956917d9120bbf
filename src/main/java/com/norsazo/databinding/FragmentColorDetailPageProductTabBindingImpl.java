/*
 * Concrete subclass of the product tab binding; its public constructor passes root and component
 * straight to the parent, where all five lookups happen.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_color_detail_page_product_tab. */
public class FragmentColorDetailPageProductTabBindingImpl extends FragmentColorDetailPageProductTabBinding {
  public FragmentColorDetailPageProductTabBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
