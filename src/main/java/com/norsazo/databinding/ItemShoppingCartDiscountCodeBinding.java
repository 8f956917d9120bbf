/*
 * Looks up the eleven views of the discount-code layout (input, apply and remove buttons, message,
 * delivery cost, discount row and amounts, sub-total) once, when the binding is built, and keeps
 * them in final fields for the screen code to fill and wire up.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout item_shopping_cart_discount_code. */
public class ItemShoppingCartDiscountCodeBinding extends ViewDataBinding {
  public final LinearLayout discountCodeLayout;
  public final LinearLayout discountCodeContainer;
  public final EditText discountCodeInput;
  public final Button applyButton;
  public final Button removeButton;
  public final TextView discountMessage;
  public final TextView deliveryCost;
  public final LinearLayout discountRow;
  public final TextView discountTitle;
  public final TextView discountAmount;
  public final TextView subTotal;

  /**
   * Each lookup searches root and its descendants by id. An id that is absent leaves its field
   * null. A view of another type than its field throws ClassCastException here, so root must be
   * the inflated discount-code layout.
   */
  public ItemShoppingCartDiscountCodeBinding(View root, DataBindingComponent component) {
    super(root);
    discountCodeLayout = root.findViewById(R.id.discountCodeLayout);
    discountCodeContainer = root.findViewById(R.id.discountCodeContainer);
    discountCodeInput = root.findViewById(R.id.discountCodeInput);
    applyButton = root.findViewById(R.id.applyButton);
    removeButton = root.findViewById(R.id.removeButton);
    discountMessage = root.findViewById(R.id.discountMessage);
    deliveryCost = root.findViewById(R.id.deliveryCost);
    discountRow = root.findViewById(R.id.discountRow);
    discountTitle = root.findViewById(R.id.discountTitle);
    discountAmount = root.findViewById(R.id.discountAmount);
    subTotal = root.findViewById(R.id.subTotal);
  }
}
