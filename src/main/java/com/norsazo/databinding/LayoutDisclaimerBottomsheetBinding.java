/*
 * Finds the title, description, "don't show" row with its checkbox and label, and the OK button of
 * the disclaimer bottom sheet. The caller reads these fields to show the text and to read the
 * checkbox state when OK is pressed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_disclaimer_bottomsheet. */
public class LayoutDisclaimerBottomsheetBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView descriptionText;
  /**
   * Container of the checkbox and its label, held separately so the whole row can be shown or
   * hidden at once.
   */
  public final LinearLayout dontShowContainer;
  public final CheckBox dontShowCheckBox;
  public final TextView dontShowText;
  public final Button okButton;

  /**
   * Each field is assigned once here and never again.
   */
  public LayoutDisclaimerBottomsheetBinding(View root, DataBindingComponent component) {
    super(root);
    titleText = root.findViewById(R.id.titleText);
    descriptionText = root.findViewById(R.id.descriptionText);
    dontShowContainer = root.findViewById(R.id.dontShowContainer);
    dontShowCheckBox = root.findViewById(R.id.dontShowCheckBox);
    dontShowText = root.findViewById(R.id.dontShowText);
    okButton = root.findViewById(R.id.okButton);
  }
}
