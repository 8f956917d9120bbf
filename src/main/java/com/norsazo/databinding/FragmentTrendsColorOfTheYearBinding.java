package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTrendsColorOfTheYearBinding extends ViewDataBinding {
  public FragmentTrendsColorOfTheYearBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
