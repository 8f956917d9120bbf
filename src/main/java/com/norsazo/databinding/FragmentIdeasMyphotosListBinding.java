package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentIdeasMyphotosListBinding extends ViewDataBinding {
  public FragmentIdeasMyphotosListBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
