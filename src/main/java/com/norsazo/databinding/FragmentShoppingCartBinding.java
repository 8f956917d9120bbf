/*
 * Binds the shopping cart screen's toolbar, empty text, cart list, total, delivery info, checkout
 * and orders controls, plus a progress overlay, by id at construction. The toolbar and overlay are
 * nested bindings built with the same component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_shopping_cart. */
public class FragmentShoppingCartBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final TextView emptyText;
  public final RecyclerView cartList;
  public final TextView totalText;
  /**
   * deliveryInfoButton and ordersButton are typed as TextView, so only TextView methods are
   * reachable on them without a cast.
   */
  public final TextView deliveryInfoButton;
  public final Button checkoutButton;
  public final TextView ordersButton;
  /**
   * All three names are assigned one FullScreenProgressBarBinding instance, so toggling the
   * overlay through any of them affects the same views.
   */
  public final FullScreenProgressBarBinding progressLayout, layout, shimmerLayout;

  public FragmentShoppingCartBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    emptyText = root.findViewById(R.id.emptyText);
    cartList = root.findViewById(R.id.cartList);
    totalText = root.findViewById(R.id.totalText);
    deliveryInfoButton = root.findViewById(R.id.deliveryInfoButton);
    checkoutButton = root.findViewById(R.id.checkoutButton);
    ordersButton = root.findViewById(R.id.ordersButton);
    progressLayout = layout = shimmerLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
