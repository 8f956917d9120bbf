/*
 * Wraps just the root view; no child view of this layout is found or stored.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRecentlyViewedItemIndividualTempBinding extends ViewDataBinding {
  public LayoutRecentlyViewedItemIndividualTempBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
