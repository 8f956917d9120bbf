package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderSummaryBinding extends ViewDataBinding {
  public FragmentOrderSummaryBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
