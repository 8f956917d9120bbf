package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_tooltip. */
public class FragmentTooltipBinding extends TooltipBinding {
  public FragmentTooltipBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
