/*
 * Abstract base that finds the price text under a root view at construction;
 * ProductDetailsPagePriceLayoutBinding supplies the concrete constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_details_page_price_layout, as its screens declare them. */
public abstract class PriceLayoutBinding extends ViewDataBinding {
  public final TextView priceText;

  protected PriceLayoutBinding(View root, DataBindingComponent component) {
    super(root);
    // Null if the root's subtree has no priceText view.
    priceText = root.findViewById(R.id.priceText);
  }
}
