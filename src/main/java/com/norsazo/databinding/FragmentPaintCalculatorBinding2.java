package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_paint_calculator. */
public class FragmentPaintCalculatorBinding2 extends FragmentPaintCalculatorBinding {
  public FragmentPaintCalculatorBinding2(View root, DataBindingComponent component) {
    super(root, component);
  }
}
