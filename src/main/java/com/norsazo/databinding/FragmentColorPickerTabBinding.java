/*
 * Resolves a colour picker tab made of a launch button, two scanner sections that each have a
 * LinearLayout, a button and a divider view, and a purchase link text. Lookups happen once in the
 * protected constructor that FragmentColorPickerTabBindingImpl calls.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_color_picker_tab, as its screens declare them. */
public abstract class FragmentColorPickerTabBinding extends ViewDataBinding {
  public final Button launchButton;
  public final LinearLayout colourScannerLayout;
  public final Button btnScanDevices;
  /**
   * The dividers are plain View fields held apart from their sections, so hiding one section means
   * setting visibility on both its layout and its divider unless the layout contains the divider.
   */
  public final View colourScannerDivider;
  public final LinearLayout colourScannerPlusLayout;
  public final Button btnColourScannerPlus;
  public final View colourScannerPlusDivider;
  public final TextView purchaseLinkText;

  protected FragmentColorPickerTabBinding(View root, DataBindingComponent component) {
    super(root);
    // Ids mix snake_case and camelCase, so launch_button and btn_colour_scanner_plus must keep
    // exactly those names in the layout.
    launchButton = root.findViewById(R.id.launch_button);
    colourScannerLayout = root.findViewById(R.id.colourScannerLayout);
    btnScanDevices = root.findViewById(R.id.btnScanDevices);
    colourScannerDivider = root.findViewById(R.id.colourScannerDivider);
    colourScannerPlusLayout = root.findViewById(R.id.colourScannerPlusLayout);
    btnColourScannerPlus = root.findViewById(R.id.btn_colour_scanner_plus);
    colourScannerPlusDivider = root.findViewById(R.id.colourScannerPlusDivider);
    purchaseLinkText = root.findViewById(R.id.purchaseLinkText);
  }
}
