/*
 * Resolves the views of a colour-collection screen that combines browsing and search: a toolbar
 * binding, a search field, a results area, a family name with a chip row, a colour grid,
 * collection rows with a title, a loader, a results list and a no-results text. All eleven fields
 * are set in the constructor from one root, and the toolbar is wrapped in its own binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.LinearLayout;
import com.norsazo.framework.base.SimpleSearchEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_multi_collections_common. */
public class FragmentMultiCollectionsCommonBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final SimpleSearchEditText searchEditText;
  public final LinearLayout resultsLayout;
  public final TextView familyName;
  public final LinearLayout chipContainer;
  public final RecyclerView colourGrid;
  public final RecyclerView collectionRows;
  public final TextView collectionTitle;
  /**
   * loader, resultsView and noResultsView are separate views, so showing one state does not hide
   * the others; the constructor sets no visibility.
   */
  public final ProgressBar loader;
  public final RecyclerView resultsView;
  public final TextView noResultsView;

  public FragmentMultiCollectionsCommonBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    searchEditText = root.findViewById(R.id.searchEditText);
    resultsLayout = root.findViewById(R.id.resultsLayout);
    familyName = root.findViewById(R.id.familyName);
    chipContainer = root.findViewById(R.id.chipContainer);
    colourGrid = root.findViewById(R.id.colourGrid);
    collectionRows = root.findViewById(R.id.collectionRows);
    collectionTitle = root.findViewById(R.id.collectionTitle);
    loader = root.findViewById(R.id.loader);
    resultsView = root.findViewById(R.id.resultsView);
    noResultsView = root.findViewById(R.id.noResultsView);
  }
}
