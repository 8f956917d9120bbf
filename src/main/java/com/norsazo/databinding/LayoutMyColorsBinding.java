/*
 * Finds the colours grid and the empty-state text of the my-colours view, letting the caller fill
 * the grid and show the text when there is nothing to list.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_my_colors. */
public class LayoutMyColorsBinding extends ViewDataBinding {
  public final RecyclerView coloursGrid;
  public final TextView emptyText;

  /**
   * Both fields are set once, and a missing id leaves one null.
   */
  public LayoutMyColorsBinding(View root, DataBindingComponent component) {
    super(root);
    coloursGrid = root.findViewById(R.id.coloursGrid);
    emptyText = root.findViewById(R.id.emptyText);
  }
}
