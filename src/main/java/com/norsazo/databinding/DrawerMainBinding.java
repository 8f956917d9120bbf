package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerMainBinding extends ViewDataBinding {
  public DrawerMainBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
