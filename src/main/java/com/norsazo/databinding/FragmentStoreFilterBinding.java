package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentStoreFilterBinding extends ViewDataBinding {
  public FragmentStoreFilterBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
