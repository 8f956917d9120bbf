/*
 * Holds the filter screen's clear-text toolbar, filter list and result-count button, found by id
 * under root when constructed. The class is abstract, so instances come from a subclass such as
 * FragmentProductFilterBindingImpl.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_product_filter, as its screens declare them. */
public abstract class FragmentProductFilterBinding extends ViewDataBinding {
  public final ToolbarWithClearTextBinding toolbar;
  public final RecyclerView filterList;
  public final Button resultCount;

  /**
   * Protected, so construction goes through a subclass; super(root) runs first, as Java requires,
   * before the lookups.
   */
  protected FragmentProductFilterBinding(View root, DataBindingComponent component) {
    super(root);
    toolbar = new ToolbarWithClearTextBinding(root.findViewById(R.id.toolbar), component);
    filterList = root.findViewById(R.id.filterList);
    resultCount = root.findViewById(R.id.resultCount);
  }
}
