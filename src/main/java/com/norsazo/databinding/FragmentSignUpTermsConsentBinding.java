package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSignUpTermsConsentBinding extends ViewDataBinding {
  public FragmentSignUpTermsConsentBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
