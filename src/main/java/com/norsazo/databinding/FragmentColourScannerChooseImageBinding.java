package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentColourScannerChooseImageBinding extends ViewDataBinding {
  public FragmentColourScannerChooseImageBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
