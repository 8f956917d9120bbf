/*
 * Abstract base finding a back image and area value and unit texts under the root;
 * LayoutTotalAreaBinding extends it with a pass-through constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_total_area, as its screens declare them. */
public abstract class PaintResultItemBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final TextView areaInput;
  public final TextView areaUnit;

  protected PaintResultItemBinding(View root, DataBindingComponent component) {
    super(root);
    backButton = root.findViewById(R.id.backButton);
    // areaInput is typed TextView, so an EditText under that id also fits, as EditText extends
    // TextView.
    areaInput = root.findViewById(R.id.areaInput);
    areaUnit = root.findViewById(R.id.areaUnit);
  }
}
