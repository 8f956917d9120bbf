/*
 * Binding for a row layout that looks up no child views; it only passes the root upward.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpecialSectionRowLayoutBinding extends ViewDataBinding {
  public SpecialSectionRowLayoutBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
