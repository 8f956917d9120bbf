/*
 * Finds the title, summary list and close button of the order-summary bottom sheet, so the caller
 * can fill the list with an adapter and close the sheet from the button.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_order_summary_bottom_sheet. */
public class LayoutOrderSummaryBottomSheetBinding extends ViewDataBinding {
  public final TextView titleText;
  public final RecyclerView summaryList;
  public final Button closeButton;

  /**
   * Each view is found once from root. A missing id leaves its field null for the caller to deal
   * with.
   */
  public LayoutOrderSummaryBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    titleText = root.findViewById(R.id.titleText);
    summaryList = root.findViewById(R.id.summaryList);
    closeButton = root.findViewById(R.id.closeButton);
  }
}
