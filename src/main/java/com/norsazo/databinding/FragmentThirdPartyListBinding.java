/*
 * Keeps just the layout root: the constructor hands root to ViewDataBinding and declares no
 * child-view fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentThirdPartyListBinding extends ViewDataBinding {
  public FragmentThirdPartyListBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
