/*
 * Holds the views of one height-and-width entry, each found by id under the root. The class is
 * abstract, so only screens' subclasses are built. Height and width each have a layout holding a
 * label, a value and a unit, looked up in that order, followed by one delete button.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_height_width, as its screens declare them. */
public abstract class CalculatorItemBinding extends ViewDataBinding {
  public final LinearLayout heightLayout;
  public final TextView heightLabel;
  public final TextView heightValue;
  public final TextView heightUnit;
  public final LinearLayout widthLayout;
  public final TextView widthLabel;
  public final TextView widthValue;
  public final TextView widthUnit;
  public final ImageView deleteButton;

  /**
   * Protected, so only subclasses call it, each passing the inflated root and its component.
   */
  protected CalculatorItemBinding(View root, DataBindingComponent component) {
    super(root);
    heightLayout = root.findViewById(R.id.heightLayout);
    heightLabel = root.findViewById(R.id.heightLabel);
    heightValue = root.findViewById(R.id.heightValue);
    heightUnit = root.findViewById(R.id.heightUnit);
    widthLayout = root.findViewById(R.id.widthLayout);
    widthLabel = root.findViewById(R.id.widthLabel);
    widthValue = root.findViewById(R.id.widthValue);
    widthUnit = root.findViewById(R.id.widthUnit);
    deleteButton = root.findViewById(R.id.deleteButton);
  }
}
