package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoGuideBinding extends ViewDataBinding {
  public FragmentVideoGuideBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
