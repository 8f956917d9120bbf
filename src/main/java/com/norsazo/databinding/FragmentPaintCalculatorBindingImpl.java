package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_paint_calculator. */
public class FragmentPaintCalculatorBindingImpl extends FragmentPaintCalculatorBinding {
  public FragmentPaintCalculatorBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
