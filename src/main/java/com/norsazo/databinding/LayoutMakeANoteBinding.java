/*
 * Root-only binding, also the superclass of its sw600dp variant binding.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMakeANoteBinding extends ViewDataBinding {
  public LayoutMakeANoteBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
