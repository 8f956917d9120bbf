package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDeliveryOptionsBinding extends ViewDataBinding {
  public FragmentDeliveryOptionsBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
