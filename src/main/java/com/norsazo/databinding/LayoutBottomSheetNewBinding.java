package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout layout_bottom_sheet_new. */
public class LayoutBottomSheetNewBinding extends ColourCollectionBottomSheetBinding {
  public LayoutBottomSheetNewBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
