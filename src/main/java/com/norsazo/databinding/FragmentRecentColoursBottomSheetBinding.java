/*
 * Resolves the recent-colours bottom sheet's colour container and close button by id at
 * construction and keeps them in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_recent_colours_bottom_sheet. */
public class FragmentRecentColoursBottomSheetBinding extends ViewDataBinding {
  public final LinearLayout colourList;
  public final Button closeButton;

  public FragmentRecentColoursBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    // Field names differ from layout ids: colourList reads R.id.recentColoursList and closeButton
    // reads R.id.btnCloseRecentColours, so search by id when renaming either.
    colourList = root.findViewById(R.id.recentColoursList);
    closeButton = root.findViewById(R.id.btnCloseRecentColours);
  }
}
