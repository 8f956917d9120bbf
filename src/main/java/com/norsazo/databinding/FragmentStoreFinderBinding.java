/*
 * Binds the store finder's toolbar, search label, map icon and search-this-location button by id
 * under root at construction; the toolbar becomes a nested ToolbarWithBackButtonBinding built with
 * the same component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_store_finder. */
public class FragmentStoreFinderBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbar;
  public final TextView searchLabel;
  public final ImageView mapIcon;
  public final Button searchThisLocation;

  public FragmentStoreFinderBinding(View root, DataBindingComponent component) {
    super(root);
    // This layout's toolbar id is R.id.toolbar, not R.id.toolbarLayout as on several other
    // screens.
    toolbar = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbar), component);
    searchLabel = root.findViewById(R.id.searchLabel);
    mapIcon = root.findViewById(R.id.mapIcon);
    searchThisLocation = root.findViewById(R.id.searchThisLocation);
  }
}
