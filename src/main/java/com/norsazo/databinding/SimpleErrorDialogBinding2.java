package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout simple_error_dialog. */
public class SimpleErrorDialogBinding2 extends SimpleErrorDialogBinding {
  public SimpleErrorDialogBinding2(View root, DataBindingComponent component) {
    super(root, component);
  }
}
