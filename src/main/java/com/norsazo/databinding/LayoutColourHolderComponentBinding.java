package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutColourHolderComponentBinding extends ViewDataBinding {
  public LayoutColourHolderComponentBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
