/*
 * Collects the views of one order entry, its product image, paired label and value texts for
 * number, value and status, a date label and a block holding a count of further items, from the
 * entry root into final fields, once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout order_group_layout. */
public class OrderGroupLayoutBinding extends ViewDataBinding {
  public final LinearLayout orderLayout;
  public final ImageView productImage;
  public final TextView orderNumberLabel;
  public final TextView orderNumber;
  public final TextView orderValueLabel;
  public final TextView orderValue;
  public final TextView orderStatusLabel;
  public final TextView orderStatus;
  public final TextView orderDateLabel;
  public final LinearLayout moreItemsLayout;
  public final TextView moreItemsCount;

  /**
   * Every lookup runs against the same root, so ids must be unique within this item; with
   * duplicates findViewById returns the first match found in its depth-first search of the tree.
   */
  public OrderGroupLayoutBinding(View root, DataBindingComponent component) {
    super(root);
    // Views are found once here; views added to the tree later under these ids are not picked up,
    // since the fields are final.
    orderLayout = root.findViewById(R.id.orderLayout);
    productImage = root.findViewById(R.id.productImage);
    orderNumberLabel = root.findViewById(R.id.orderNumberLabel);
    orderNumber = root.findViewById(R.id.orderNumber);
    orderValueLabel = root.findViewById(R.id.orderValueLabel);
    orderValue = root.findViewById(R.id.orderValue);
    orderStatusLabel = root.findViewById(R.id.orderStatusLabel);
    orderStatus = root.findViewById(R.id.orderStatus);
    orderDateLabel = root.findViewById(R.id.orderDateLabel);
    moreItemsLayout = root.findViewById(R.id.moreItemsLayout);
    moreItemsCount = root.findViewById(R.id.moreItemsCount);
  }
}
