/*
 * Abstract base that pulls a store locator button, a paint calculator button and a testers section
 * layout out of the root at construction into final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_product_store_paintcalc_section, as its screens declare them. */
public abstract class StorePaintcalcSectionBinding extends ViewDataBinding {
  public final Button storeLocatorButton;
  public final Button paintCalculatorButton;
  public final LinearLayout testersSection;

  protected StorePaintcalcSectionBinding(View root, DataBindingComponent component) {
    super(root);
    // All three lookups use the same root; a missing id leaves just that field null without
    // stopping the others.
    storeLocatorButton = root.findViewById(R.id.storeLocatorButton);
    paintCalculatorButton = root.findViewById(R.id.paintCalculatorButton);
    testersSection = root.findViewById(R.id.testersSection);
  }
}
