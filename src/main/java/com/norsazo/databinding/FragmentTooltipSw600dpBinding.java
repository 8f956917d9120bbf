package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for the sw600dp variant of layout fragment_tooltip. */
public class FragmentTooltipSw600dpBinding extends FragmentTooltipBinding {
  public FragmentTooltipSw600dpBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
