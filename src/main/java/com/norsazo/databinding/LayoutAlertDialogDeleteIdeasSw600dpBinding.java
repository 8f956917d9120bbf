package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for the sw600dp variant of layout layout_alert_dialog_delete_ideas. */
public class LayoutAlertDialogDeleteIdeasSw600dpBinding extends LayoutAlertDialogDeleteIdeasBinding {
  public LayoutAlertDialogDeleteIdeasSw600dpBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
