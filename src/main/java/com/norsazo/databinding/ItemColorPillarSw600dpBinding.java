package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for the sw600dp variant of layout item_color_pillar. */
public class ItemColorPillarSw600dpBinding extends ItemColorPillarBinding {
  public ItemColorPillarSw600dpBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
