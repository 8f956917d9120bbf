/*
 * Resolves the filter list and the clear and apply buttons from a bottom sheet root once, at
 * construction, into final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_store_filter_bottom_sheet. */
public class LayoutStoreFilterBottomSheetBinding extends ViewDataBinding {
  public final LinearLayout filterList;
  public final Button clearButton;
  public final Button applyButton;

  public LayoutStoreFilterBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    filterList = root.findViewById(R.id.filterList);
    // Field names differ from the ids: clearButton reads btnClearFilter, applyButton reads
    // btnApplyFilter.
    clearButton = root.findViewById(R.id.btnClearFilter);
    applyButton = root.findViewById(R.id.btnApplyFilter);
  }
}
