/*
 * Binds the payment confirmation screen: a toolbar binding, message and order number texts and a
 * done button, resolved from the root at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_payment_confirmation. */
public class FragmentPaymentConfirmationBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final TextView messageText;
  /**
   * orderNumberText here and orderNumber in FragmentOrderDetailsBinding are distinct fields in
   * distinct layouts, and neither constructor fills it in.
   */
  public final TextView orderNumberText;
  public final Button doneButton;

  public FragmentPaymentConfirmationBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    messageText = root.findViewById(R.id.messageText);
    orderNumberText = root.findViewById(R.id.orderNumberText);
    doneButton = root.findViewById(R.id.doneButton);
  }
}
