/*
 * Holds only the root passed to ViewDataBinding; this layout's child views are not exposed.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRecentlyViewedMutlipleElementItemBinding extends ViewDataBinding {
  public LayoutRecentlyViewedMutlipleElementItemBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
