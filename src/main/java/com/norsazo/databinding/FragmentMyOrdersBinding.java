/*
 * Resolves the orders screen's toolbar, empty text and orders list, and wraps the progressLayout
 * container in a FullScreenProgressBarBinding; both nested bindings get the caller's component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_my_orders. */
public class FragmentMyOrdersBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final TextView emptyText;
  public final RecyclerView ordersList;
  /**
   * A nested binding rather than a View; the view found by the progressLayout id is passed to its
   * constructor.
   */
  public final FullScreenProgressBarBinding progressLayout;

  public FragmentMyOrdersBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    emptyText = root.findViewById(R.id.emptyText);
    ordersList = root.findViewById(R.id.ordersList);
    progressLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
