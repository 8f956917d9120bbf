/*
 * Exposes the single title text of the visualizer page, found under root when the binding is
 * built.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_page_visualizer. */
public class LayoutPageVisualizerBinding extends ViewDataBinding {
  public final TextView titleText;

  public LayoutPageVisualizerBinding(View root, DataBindingComponent component) {
    super(root);
    // Null if the layout has no titleText id.
    titleText = root.findViewById(R.id.titleText);
  }
}
