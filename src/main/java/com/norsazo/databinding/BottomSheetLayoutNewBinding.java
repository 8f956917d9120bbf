package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetLayoutNewBinding extends ViewDataBinding {
  public BottomSheetLayoutNewBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
