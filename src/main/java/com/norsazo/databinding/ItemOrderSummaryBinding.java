/*
 * Binds one order summary row's product image, name, colour name, size-and-quantity text and
 * price, each found by id under root when the row is constructed and stored in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout item_order_summary. */
public class ItemOrderSummaryBinding extends ViewDataBinding {
  public final ImageView productImage;
  public final TextView productName;
  public final TextView colorName;
  /**
   * One TextView, so size and quantity are shown as a single string.
   */
  public final TextView sizeQuantity;
  public final TextView price;

  public ItemOrderSummaryBinding(View root, DataBindingComponent component) {
    super(root);
    productImage = root.findViewById(R.id.productImage);
    productName = root.findViewById(R.id.productName);
    colorName = root.findViewById(R.id.colorName);
    sizeQuantity = root.findViewById(R.id.sizeQuantity);
    price = root.findViewById(R.id.price);
  }
}
