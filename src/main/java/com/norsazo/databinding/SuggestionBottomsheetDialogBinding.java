/*
 * Concrete subclass that forwards root and component to SuggestionBottomSheetBinding, whose
 * constructor finds the description text and OK button.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout suggestion_bottomsheet_dialog. */
public class SuggestionBottomsheetDialogBinding extends SuggestionBottomSheetBinding {
  public SuggestionBottomsheetDialogBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
