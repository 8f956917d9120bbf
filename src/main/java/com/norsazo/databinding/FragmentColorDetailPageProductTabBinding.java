/*
 * Looks up the views of a product tab on the colour detail page, a swatch, two texts and two
 * buttons, in the protected constructor that FragmentColorDetailPageProductTabBindingImpl calls,
 * and keeps them in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_color_detail_page_product_tab, as its screens declare them. */
public abstract class FragmentColorDetailPageProductTabBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the swatch can be any view class; changing its colour goes through
   * View methods such as setBackgroundColor.
   */
  public final View colourSwatch;
  public final TextView buyTesterTitle;
  public final TextView buyTesterColourText;
  public final Button buyTesterButton;
  public final Button viewProductsButton;

  protected FragmentColorDetailPageProductTabBinding(View root, DataBindingComponent component) {
    super(root);
    colourSwatch = root.findViewById(R.id.colourSwatch);
    buyTesterTitle = root.findViewById(R.id.buyTesterTitle);
    buyTesterColourText = root.findViewById(R.id.buyTesterColourText);
    buyTesterButton = root.findViewById(R.id.buyTesterButton);
    viewProductsButton = root.findViewById(R.id.viewProductsButton);
  }
}
