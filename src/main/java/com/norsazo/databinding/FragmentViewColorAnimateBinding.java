/*
 * Binds the colour animation layout's preview view and close control, each found by id under root
 * once at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_view_color_animate. */
public class FragmentViewColorAnimateBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setBackgroundColor apply without a cast.
   */
  public final View colourPreview;
  public final TextView closeButton;

  public FragmentViewColorAnimateBinding(View root, DataBindingComponent component) {
    super(root);
    colourPreview = root.findViewById(R.id.colourPreview);
    closeButton = root.findViewById(R.id.closeButton);
  }
}
