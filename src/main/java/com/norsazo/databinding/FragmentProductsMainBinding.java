/*
 * Binds the products-main layout's toolbar, first and second product buttons and compare
 * RecyclerView, resolving each id under root once at construction into final fields. The toolbar
 * is a nested binding sharing the given component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_products_main. */
public class FragmentProductsMainBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final Button firstProductButton;
  public final Button secondProductButton;
  public final RecyclerView compareList;

  public FragmentProductsMainBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    // The two product buttons come from distinct ids, so each slot is a separate view with its own
    // listeners.
    firstProductButton = root.findViewById(R.id.firstProductButton);
    secondProductButton = root.findViewById(R.id.secondProductButton);
    compareList = root.findViewById(R.id.compareList);
  }
}
