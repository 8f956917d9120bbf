package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderDetailsBinding extends ViewDataBinding {
  public FragmentOrderDetailsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
