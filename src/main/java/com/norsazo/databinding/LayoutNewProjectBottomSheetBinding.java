/*
 * Hands root and component straight to NewProjectBottomSheetBinding, exposing only the views that
 * class finds.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout layout_new_project_bottom_sheet. */
public class LayoutNewProjectBottomSheetBinding extends NewProjectBottomSheetBinding {
  public LayoutNewProjectBottomSheetBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
