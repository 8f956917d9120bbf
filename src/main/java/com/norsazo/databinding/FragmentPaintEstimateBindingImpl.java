package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_paint_estimate. */
public class FragmentPaintEstimateBindingImpl extends FragmentPaintEstimateBinding {
  public FragmentPaintEstimateBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
