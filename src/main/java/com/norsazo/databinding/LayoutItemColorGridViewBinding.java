/*
 * Finds the colour swatch and its label for one grid cell, so the caller can paint the swatch and
 * set the name.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_item_color_grid_view. */
public class LayoutItemColorGridViewBinding extends ViewDataBinding {
  /**
   * Plain View is enough, since only a generic property such as its background is needed.
   */
  public final View colourView;
  public final TextView colourLabel;

  public LayoutItemColorGridViewBinding(View root, DataBindingComponent component) {
    super(root);
    colourView = root.findViewById(R.id.colourView);
    colourLabel = root.findViewById(R.id.colourLabel);
  }
}
