/*
 * Passes only the root to ViewDataBinding; this binding looks up no child views of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomSheetColourcollectionBinding extends ViewDataBinding {
  public LayoutBottomSheetColourcollectionBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
