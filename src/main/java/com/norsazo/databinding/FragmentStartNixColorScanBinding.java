/*
 * Binds the scan screen's toolbar, container layout, battery text and scan and disconnect buttons
 * by id under root at construction. The toolbar is a nested binding built with the same component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_start_nix_color_scan. */
public class FragmentStartNixColorScanBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final ConstraintLayout containerLayout;
  public final TextView batteryText;
  public final Button scanButton;
  public final Button disconnectButton;

  public FragmentStartNixColorScanBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    containerLayout = root.findViewById(R.id.containerLayout);
    batteryText = root.findViewById(R.id.batteryText);
    // The button ids follow different naming styles, btnNixScan and btn_disconnect, and neither
    // matches its field name, so look up the id when editing the layout.
    scanButton = root.findViewById(R.id.btnNixScan);
    disconnectButton = root.findViewById(R.id.btn_disconnect);
  }
}
