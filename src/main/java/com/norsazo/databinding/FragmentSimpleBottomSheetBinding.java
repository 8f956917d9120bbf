/*
 * Keeps just the layout root: the constructor passes root to ViewDataBinding and declares no
 * child-view fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSimpleBottomSheetBinding extends ViewDataBinding {
  public FragmentSimpleBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
