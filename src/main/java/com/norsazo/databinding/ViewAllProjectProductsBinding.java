/*
 * Abstract base that builds a nested ToolbarWithBackButtonBinding on the included toolbar view and
 * finds the product RecyclerView, both from the screen root.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_view_all_project_products, as its screens declare them. */
public abstract class ViewAllProjectProductsBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final RecyclerView productList;

  protected ViewAllProjectProductsBinding(View root, DataBindingComponent component) {
    super(root);
    // The nested binding searches only under the toolbarLayout view; if that id is missing, the
    // nested constructor receives null and cannot complete.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    productList = root.findViewById(R.id.productList);
  }
}
