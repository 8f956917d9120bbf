/*
 * Exposes the title and the colours grid of a colour-holder component, looked up once from the
 * root so the caller can set the heading and attach an adapter.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_colour_holder_component. */
public class LayoutColourHolderComponentBinding extends ViewDataBinding {
  public final TextView titleText;
  public final RecyclerView coloursGrid;

  /**
   * A missing id leaves its field null, and the caller is the one that has to cope with it.
   */
  public LayoutColourHolderComponentBinding(View root, DataBindingComponent component) {
    super(root);
    titleText = root.findViewById(R.id.titleText);
    coloursGrid = root.findViewById(R.id.coloursGrid);
  }
}
