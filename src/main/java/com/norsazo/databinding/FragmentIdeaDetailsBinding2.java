package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_idea_details. */
public class FragmentIdeaDetailsBinding2 extends FragmentIdeaDetailsBinding {
  public FragmentIdeaDetailsBinding2(View root, DataBindingComponent component) {
    super(root, component);
  }
}
