package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAddressBinding extends ViewDataBinding {
  public FragmentAddressBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
