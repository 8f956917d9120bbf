/*
 * Gives typed access to the inspiration screen's views: a toolbar binding, an autocomplete search
 * field, a hue bar container and a list, all resolved from the root in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_inspiration. */
public class FragmentInspirationBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final AutoCompleteTextView searchText;
  public final LinearLayout hueBarContainer;
  public final RecyclerView recyclerView;

  /**
   * Each lookup runs once; a missing id leaves its field null.
   */
  public FragmentInspirationBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    searchText = root.findViewById(R.id.searchText);
    hueBarContainer = root.findViewById(R.id.hueBarContainer);
    recyclerView = root.findViewById(R.id.recyclerView);
  }
}
