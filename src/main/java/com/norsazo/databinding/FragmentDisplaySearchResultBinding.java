package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDisplaySearchResultBinding extends ViewDataBinding {
  public FragmentDisplaySearchResultBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
