package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOpeningAnimationBinding extends ViewDataBinding {
  public FragmentOpeningAnimationBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
