/*
 * Finds the sheet's container, content layout, list and OK button once, when built from an
 * inflated root, and keeps them in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_visualizer_info_bottom_sheet, as its screens declare them. */
public abstract class VisualizerInfoBottomSheetBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final LinearLayout contentLayout;
  public final RecyclerView recyclerView;
  public final Button okButton;

  protected VisualizerInfoBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    // Each lookup searches only root's hierarchy; an id absent from the inflated layout leaves its
    // field null.
    container = root.findViewById(R.id.container);
    contentLayout = root.findViewById(R.id.contentLayout);
    recyclerView = root.findViewById(R.id.recyclerView);
    okButton = root.findViewById(R.id.okButton);
  }
}
