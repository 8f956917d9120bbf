/*
 * Looks up the title, delivery and total texts and a close button of a delivery options layout
 * when constructed and keeps them in final fields; any id absent from root leaves its field null.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_delivery_options. */
public class FragmentDeliveryOptionsBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView deliveryText;
  public final TextView totalText;
  public final Button closeButton;

  public FragmentDeliveryOptionsBinding(View root, DataBindingComponent component) {
    super(root);
    titleText = root.findViewById(R.id.titleText);
    deliveryText = root.findViewById(R.id.deliveryText);
    totalText = root.findViewById(R.id.totalText);
    closeButton = root.findViewById(R.id.closeButton);
  }
}
