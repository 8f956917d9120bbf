/*
 * Holds the views of one shopping cart row, each found by id under the row's root when the binding
 * is built. The fields are final, so they keep the same view objects for the binding's life while
 * only their contents change. The product details sit with the quantity controls and the delete
 * button in one flat set of fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout adapter_shopping_cart. */
public class AdapterShoppingCartBinding extends ViewDataBinding {
  public final ImageView productImage;
  public final View colorSwatch;
  public final LinearLayout productInfo;
  public final TextView productName;
  public final TextView productSize;
  public final TextView colorName;
  public final TextView productPrice;
  public final ImageView minusButton;
  public final TextView quantityText;
  public final ImageView plusButton;
  public final ImageView deleteButton;
  public final View divider;

  /**
   * findViewById returns null for an id that is not under root, so such a field stays null instead
   * of throwing.
   */
  public AdapterShoppingCartBinding(View root, DataBindingComponent component) {
    super(root);
    productImage = root.findViewById(R.id.productImage);
    colorSwatch = root.findViewById(R.id.colorSwatch);
    productInfo = root.findViewById(R.id.productInfo);
    productName = root.findViewById(R.id.productName);
    productSize = root.findViewById(R.id.productSize);
    colorName = root.findViewById(R.id.colorName);
    productPrice = root.findViewById(R.id.productPrice);
    minusButton = root.findViewById(R.id.minusButton);
    quantityText = root.findViewById(R.id.quantityText);
    plusButton = root.findViewById(R.id.plusButton);
    deleteButton = root.findViewById(R.id.deleteButton);
    divider = root.findViewById(R.id.divider);
  }
}
