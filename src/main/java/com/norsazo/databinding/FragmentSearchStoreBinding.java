/*
 * Binds the store search screen's search field, filter icon, filter count text, result list and
 * empty view, looking up five ids under root at construction. Three further fields are then
 * pointed at views already found instead of being looked up.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_search_store. */
public class FragmentSearchStoreBinding extends ViewDataBinding {
  public final SimpleSearchEditText searchEditText;
  public final ImageView ivFilter;
  public final TextView filterCountText;
  public final RecyclerView storeList;
  public final LinearLayout noStoresView;
  public final RecyclerView resultsView;
  public final RecyclerView resultsLayout;
  public final LinearLayout noResultsView;

  public FragmentSearchStoreBinding(View root, DataBindingComponent component) {
    super(root);
    searchEditText = root.findViewById(R.id.edStoreSearch);
    ivFilter = root.findViewById(R.id.ivFilter);
    filterCountText = root.findViewById(R.id.filterCountText);
    storeList = root.findViewById(R.id.rvSearchResults);
    noStoresView = root.findViewById(R.id.llEmptyView);
    // resultsView and resultsLayout alias storeList, and noResultsView aliases noStoresView, so
    // these assignments must follow those lookups; each pair of names reaches one widget.
    resultsView = storeList;
    resultsLayout = storeList;
    noResultsView = noStoresView;
  }
}
