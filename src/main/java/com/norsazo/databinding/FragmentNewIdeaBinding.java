package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNewIdeaBinding extends ViewDataBinding {
  public FragmentNewIdeaBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
