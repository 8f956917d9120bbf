/*
 * Collects the title, the note name and description inputs and the save button of the add-notes
 * bottom sheet, read by the caller once the constructor has run.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_add_notes_bottom_sheet. */
public class LayoutAddNotesBottomSheetBinding extends ViewDataBinding {
  public final TextView titleText;
  public final EditText noteNameInput;
  public final EditText noteDescriptionInput;
  public final Button saveButton;

  /**
   * Lookups run against root's subtree. An absent id yields a null field, and a view whose type
   * differs from its field fails with ClassCastException.
   */
  public LayoutAddNotesBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    titleText = root.findViewById(R.id.titleText);
    noteNameInput = root.findViewById(R.id.noteNameInput);
    noteDescriptionInput = root.findViewById(R.id.noteDescriptionInput);
    saveButton = root.findViewById(R.id.saveButton);
  }
}
