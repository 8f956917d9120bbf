package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNixColorScanResultBinding extends ViewDataBinding {
  public FragmentNixColorScanResultBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
