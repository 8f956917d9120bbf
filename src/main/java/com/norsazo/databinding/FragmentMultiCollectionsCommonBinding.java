package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_multi_collections_common. */
public class FragmentMultiCollectionsCommonBinding extends ViewDataBinding {
  public final TextView collectionTitle;
  public final ProgressBar loader;
  public final RecyclerView resultsView;
  public final TextView noResultsView;

  public FragmentMultiCollectionsCommonBinding(View root, DataBindingComponent component) {
    super(root);
    collectionTitle = root.findViewById(R.id.collectionTitle);
    loader = root.findViewById(R.id.loader);
    resultsView = root.findViewById(R.id.resultsView);
    noResultsView = root.findViewById(R.id.noResultsView);
  }
}
