/*
 * Wraps a layout whose one resolved child is a RecyclerView grid of colours, looked up once and
 * stored in a final field; it is null if root has no view with that id.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_all_color_for_products. */
public class FragmentAllColorForProductsBinding extends ViewDataBinding {
  public final RecyclerView coloursGrid;

  public FragmentAllColorForProductsBinding(View root, DataBindingComponent component) {
    super(root);
    coloursGrid = root.findViewById(R.id.coloursGrid);
  }
}
