package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_added_colours. */
public class FragmentAddedColoursBinding extends AddedColoursBinding {
  public FragmentAddedColoursBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
