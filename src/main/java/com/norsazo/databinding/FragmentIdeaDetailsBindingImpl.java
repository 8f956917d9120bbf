package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_idea_details. */
public class FragmentIdeaDetailsBindingImpl extends FragmentIdeaDetailsBinding {
  public FragmentIdeaDetailsBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
