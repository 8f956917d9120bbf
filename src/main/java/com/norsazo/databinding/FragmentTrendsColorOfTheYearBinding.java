/*
 * Binds the colour-of-the-year layout's collection title and the LinearLayout holding its colour
 * groups, both found by id under root at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_trends_color_of_the_year. */
public class FragmentTrendsColorOfTheYearBinding extends ViewDataBinding {
  public final TextView collectionTitle;
  /**
   * A LinearLayout rather than a RecyclerView, so it has no adapter.
   */
  public final LinearLayout colourGroupsContainer;

  public FragmentTrendsColorOfTheYearBinding(View root, DataBindingComponent component) {
    super(root);
    collectionTitle = root.findViewById(R.id.collectionTitle);
    colourGroupsContainer = root.findViewById(R.id.colourGroupsContainer);
  }
}
