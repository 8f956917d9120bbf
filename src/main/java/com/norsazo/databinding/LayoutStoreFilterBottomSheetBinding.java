package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutStoreFilterBottomSheetBinding extends ViewDataBinding {
  public LayoutStoreFilterBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
