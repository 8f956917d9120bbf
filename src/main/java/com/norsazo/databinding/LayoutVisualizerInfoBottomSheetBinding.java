/*
 * Concrete subclass whose only work is forwarding the root view and data binding component
 * unchanged to VisualizerInfoBottomSheetBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout layout_visualizer_info_bottom_sheet. */
public class LayoutVisualizerInfoBottomSheetBinding extends VisualizerInfoBottomSheetBinding {
  public LayoutVisualizerInfoBottomSheetBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
