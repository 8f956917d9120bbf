/*
 * Binding with no child views of its own; it keeps only the root it receives.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAddIdeaItemBinding extends ViewDataBinding {
  public LayoutAddIdeaItemBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
