/*
 * Keeps just the layout root: the constructor hands root to ViewDataBinding and declares no
 * child-view fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSplashScreenBinding extends ViewDataBinding {
  public FragmentSplashScreenBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
