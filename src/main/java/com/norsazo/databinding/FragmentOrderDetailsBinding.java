/*
 * Binds an order details screen: a toolbar binding, order number and date texts, a list of items
 * and a total text, each found once from the root.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_order_details. */
public class FragmentOrderDetailsBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  /**
   * These texts are only resolved here; the constructor fills in no order data.
   */
  public final TextView orderNumber;
  public final TextView orderDate;
  public final RecyclerView itemsList;
  public final TextView orderTotal;

  public FragmentOrderDetailsBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    orderNumber = root.findViewById(R.id.orderNumber);
    orderDate = root.findViewById(R.id.orderDate);
    itemsList = root.findViewById(R.id.itemsList);
    orderTotal = root.findViewById(R.id.orderTotal);
  }
}
