package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLandingHomeBinding extends ViewDataBinding {
  public FragmentLandingHomeBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
