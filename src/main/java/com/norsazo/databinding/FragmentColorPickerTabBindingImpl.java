package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_color_picker_tab. */
public class FragmentColorPickerTabBindingImpl extends FragmentColorPickerTabBinding {
  public FragmentColorPickerTabBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
