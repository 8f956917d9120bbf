package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInspirationBinding extends ViewDataBinding {
  public FragmentInspirationBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
