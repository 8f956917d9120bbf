package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_new_project. */
public class FragmentNewProjectBinding extends NewProjectBinding {
  public FragmentNewProjectBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
