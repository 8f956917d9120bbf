/*
 * Abstract base that finds a section's title text and its LinearLayout container under the root in
 * the protected constructor, fixing both in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_details_page_product_info_section, as its screens declare them. */
public abstract class ProductInfoSectionBinding extends ViewDataBinding {
  public final TextView productInfoTitle;
  public final LinearLayout productInfoContainer;

  protected ProductInfoSectionBinding(View root, DataBindingComponent component) {
    super(root);
    productInfoTitle = root.findViewById(R.id.productInfoTitle);
    // If the id is absent the field stays null, and the failure appears only when the field is
    // first used.
    productInfoContainer = root.findViewById(R.id.productInfoContainer);
  }
}
