package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyIdeasBinding extends ViewDataBinding {
  public FragmentMyIdeasBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
