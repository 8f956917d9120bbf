package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout simple_error_dialog. */
public class SimpleErrorDialogBindingImpl extends SimpleErrorDialogBinding {
  public SimpleErrorDialogBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
