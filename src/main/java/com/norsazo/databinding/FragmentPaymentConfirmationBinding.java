package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentConfirmationBinding extends ViewDataBinding {
  public FragmentPaymentConfirmationBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
