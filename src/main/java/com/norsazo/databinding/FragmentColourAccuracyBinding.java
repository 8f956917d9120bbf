package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_colour_accuracy. */
public class FragmentColourAccuracyBinding extends ColourAccuracyBinding {
  public FragmentColourAccuracyBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
