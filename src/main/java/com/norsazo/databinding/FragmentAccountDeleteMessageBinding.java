package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountDeleteMessageBinding extends ViewDataBinding {
  public FragmentAccountDeleteMessageBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
