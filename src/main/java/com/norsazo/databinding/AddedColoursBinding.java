/*
 * Abstract, so each screen supplies its own subclass. The constructor wraps the included toolbar
 * and header roots in their own bindings, which share this binding's component.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_added_colours, as its screens declare them. */
public abstract class AddedColoursBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final RecyclerView coloursList;
  public final IdeasAddedItemsHeaderBinding header;

  protected AddedColoursBinding(View root, DataBindingComponent component) {
    super(root);
    // Each nested binding is built from the view found for its id.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    coloursList = root.findViewById(R.id.coloursList);
    header = new IdeasAddedItemsHeaderBinding(root.findViewById(R.id.header), component);
  }
}
