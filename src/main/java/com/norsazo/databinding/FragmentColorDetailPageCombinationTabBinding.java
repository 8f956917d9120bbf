package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentColorDetailPageCombinationTabBinding extends ViewDataBinding {
  public FragmentColorDetailPageCombinationTabBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
