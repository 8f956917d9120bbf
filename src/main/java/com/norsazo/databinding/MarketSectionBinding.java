/*
 * Abstract base that finds the add-to-cart button under a root view once, at construction;
 * ProductDetailsPageMarketSectionLayoutBinding subclasses it so it can be built.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_details_page_market_section_layout, as its screens declare them. */
public abstract class MarketSectionBinding extends ViewDataBinding {
  public final Button addToCartButton;

  protected MarketSectionBinding(View root, DataBindingComponent component) {
    super(root);
    addToCartButton = root.findViewById(R.id.addToCartButton);
  }
}
