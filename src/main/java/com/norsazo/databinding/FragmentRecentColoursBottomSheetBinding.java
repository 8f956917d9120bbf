package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRecentColoursBottomSheetBinding extends ViewDataBinding {
  public FragmentRecentColoursBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
