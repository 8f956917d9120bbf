/*
 * Wraps the root of a company info card; the constructor passes root to the parent and resolves no
 * children.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpertCompanyInfoCardBinding extends ViewDataBinding {
  public ExpertCompanyInfoCardBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
