/*
 * Gathers the product list screen's toolbar, filter and compare buttons, product RecyclerView and
 * progress overlay by id under root at construction. The toolbar and overlay become nested
 * bindings built with the same component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_product_list. */
public class FragmentProductListBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final Button filterButton;
  public final Button compareButton;
  public final RecyclerView productList;
  public final FullScreenProgressBarBinding progressLayout;

  public FragmentProductListBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    filterButton = root.findViewById(R.id.filterButton);
    compareButton = root.findViewById(R.id.compareButton);
    productList = root.findViewById(R.id.productList);
    // FullScreenProgressBarBinding calls findViewById on the view found here, so
    // R.id.progressLayout must exist under root or that nested constructor fails on null.
    progressLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
