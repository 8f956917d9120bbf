package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutOrderSummaryBottomSheetBinding extends ViewDataBinding {
  public LayoutOrderSummaryBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
