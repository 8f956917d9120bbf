/*
 * Passes root and component unchanged to MoreOptionsBottomSheetBinding, so it exposes exactly what
 * that class looks up.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout layout_more_options_bottom_sheet. */
public class LayoutMoreOptionsBottomSheetBinding extends MoreOptionsBottomSheetBinding {
  public LayoutMoreOptionsBottomSheetBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
