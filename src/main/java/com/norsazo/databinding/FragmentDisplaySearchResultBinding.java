/*
 * Wraps a search result layout whose only resolved child is a RecyclerView, found once in the
 * constructor and held in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_display_search_result. */
public class FragmentDisplaySearchResultBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentDisplaySearchResultBinding(View root, DataBindingComponent component) {
    super(root);
    recyclerView = root.findViewById(R.id.recyclerView);
  }
}
