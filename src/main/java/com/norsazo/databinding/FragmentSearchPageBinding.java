/*
 * Binds the search page's input, results area, empty-state text, toolbar, tabs and pager by id at
 * construction. Several fields are aliases: three read R.id.searchText and two read
 * R.id.resultsContainer, so each group refers to one view. The toolbar is a nested binding given
 * the same component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_search_page. */
public class FragmentSearchPageBinding extends ViewDataBinding {
  public final SimpleSearchEditText searchEditText;
  public final SimpleSearchEditText searchInput;
  public final LinearLayout resultsLayout;
  public final TextView noResultsView;
  public final ToolbarWithBackButtonBinding toolbar;
  public final SimpleSearchEditText searchText;
  public final LinearLayout resultsContainer;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public FragmentSearchPageBinding(View root, DataBindingComponent component) {
    super(root);
    // searchEditText, searchInput and searchText each receive the same lookup result, so a
    // listener or text set through one is seen through the others.
    searchEditText = root.findViewById(R.id.searchText);
    searchInput = root.findViewById(R.id.searchText);
    resultsLayout = root.findViewById(R.id.resultsContainer);
    noResultsView = root.findViewById(R.id.noResultsView);
    toolbar = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbar), component);
    searchText = root.findViewById(R.id.searchText);
    resultsContainer = root.findViewById(R.id.resultsContainer);
    tabLayout = root.findViewById(R.id.tabLayout);
    viewPager = root.findViewById(R.id.viewPager);
  }
}
