/*
 * Finds the title, close button, an optional view and a RecyclerView of a generic bottom sheet, so
 * the caller can set the title and fill the list with its own adapter.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_bottom_sheet. */
public class LayoutBottomSheetBinding extends ViewDataBinding {
  public final TextView titleText;
  public final ImageView closeButton;
  /**
   * Typed as plain View, so any kind of view under this id is accepted without a cast failure.
   */
  public final View optionalView;
  public final RecyclerView recyclerView;

  public LayoutBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    titleText = root.findViewById(R.id.titleText);
    closeButton = root.findViewById(R.id.closeButton);
    optionalView = root.findViewById(R.id.optionalView);
    recyclerView = root.findViewById(R.id.recyclerView);
  }
}
