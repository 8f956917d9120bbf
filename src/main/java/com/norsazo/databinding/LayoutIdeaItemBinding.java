package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutIdeaItemBinding extends ViewDataBinding {
  public LayoutIdeaItemBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
