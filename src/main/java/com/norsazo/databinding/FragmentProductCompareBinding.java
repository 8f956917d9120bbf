/*
 * Looks up the compare screen's toolbar, product list, error text and compare button once, at
 * construction, by id under the given root, and keeps each in a final field. The toolbar is
 * wrapped in a nested ToolbarWithBackButtonBinding built with the same component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_product_compare. */
public class FragmentProductCompareBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final RecyclerView productList;
  public final TextView errorText;
  public final Button compareButton;

  public FragmentProductCompareBinding(View root, DataBindingComponent component) {
    super(root);
    // findViewById returns null when no view under root has the id, and that result is passed
    // unchanged to the nested binding as its root.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    productList = root.findViewById(R.id.productList);
    errorText = root.findViewById(R.id.errorText);
    compareButton = root.findViewById(R.id.compareButton);
  }
}
