/*
 * Resolves the order summary screen, which holds two bindings of the same address type, one for
 * shipping and one for invoice, alongside a summary list and a same-address checkbox. Each nested
 * binding is built on its own container view, so the two address bindings are separate objects
 * over separate subtrees.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_order_summary. */
public class FragmentOrderSummaryBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final RecyclerView summaryList;
  public final FragmentAddressBinding shippingCustomData;
  /**
   * The constructor adds no listener that ties this checkbox to either address binding.
   */
  public final CheckBox sameAddressCheckBox;
  public final FragmentAddressBinding invoiceCustomData;
  public final TextView deliveryInfoButton;
  public final Button continueButton;
  public final FullScreenProgressBarBinding progressLayout;

  public FragmentOrderSummaryBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    summaryList = root.findViewById(R.id.summaryList);
    shippingCustomData = new FragmentAddressBinding(root.findViewById(R.id.shippingCustomData), component);
    sameAddressCheckBox = root.findViewById(R.id.sameAddressCheckBox);
    invoiceCustomData = new FragmentAddressBinding(root.findViewById(R.id.invoiceCustomData), component);
    deliveryInfoButton = root.findViewById(R.id.deliveryInfoButton);
    continueButton = root.findViewById(R.id.continueButton);
    progressLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
