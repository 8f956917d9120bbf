package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileCompletedPercentBinding extends ViewDataBinding {
  public ProfileCompletedPercentBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
