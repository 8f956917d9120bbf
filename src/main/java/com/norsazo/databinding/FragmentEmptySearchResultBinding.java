package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEmptySearchResultBinding extends ViewDataBinding {
  public FragmentEmptySearchResultBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
