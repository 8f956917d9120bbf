/*
 * Binding for a layout root that keeps no child views; construction only passes the root upward.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsLetterLayoutBinding extends ViewDataBinding {
  public NewsLetterLayoutBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
