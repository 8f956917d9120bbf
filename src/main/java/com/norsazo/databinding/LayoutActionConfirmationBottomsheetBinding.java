/*
 * Finds the icon, title, message and two buttons of the action-confirmation bottom sheet once, at
 * construction, and exposes them as final fields for the caller to fill and attach click handlers
 * to.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_action_confirmation_bottomsheet. */
public class LayoutActionConfirmationBottomsheetBinding extends ViewDataBinding {
  public final ImageView alertIcon;
  public final TextView titleText;
  public final TextView messageText;
  public final Button positiveButton;
  public final Button negativeButton;

  /**
   * The button fields are camel case, but their ids use underscores (positive_button,
   * negative_button). Renaming either id in the layout means changing its lookup here, or the
   * field is left null.
   */
  public LayoutActionConfirmationBottomsheetBinding(View root, DataBindingComponent component) {
    super(root);
    alertIcon = root.findViewById(R.id.alertIcon);
    titleText = root.findViewById(R.id.titleText);
    messageText = root.findViewById(R.id.messageText);
    positiveButton = root.findViewById(R.id.positive_button);
    negativeButton = root.findViewById(R.id.negative_button);
  }
}
