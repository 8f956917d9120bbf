/*
 * Binds one multi-colour row: a row-number text and a RecyclerView of colours, both found by id
 * under root at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout item_multi_color_common. */
public class ItemMultiColorCommonBinding extends ViewDataBinding {
  public final TextView rowNumber;
  /**
   * A RecyclerView nested in a row shows nothing until its own adapter and layout manager are set.
   */
  public final RecyclerView colorsRecyclerView;

  public ItemMultiColorCommonBinding(View root, DataBindingComponent component) {
    super(root);
    rowNumber = root.findViewById(R.id.rowNumber);
    colorsRecyclerView = root.findViewById(R.id.colorsRecyclerView);
  }
}
