/*
 * Binds one note row. The name and description texts are exposed, along with two image views, edit
 * and options, for the caller to attach click handlers to.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_item_note_view. */
public class LayoutItemNoteViewBinding extends ViewDataBinding {
  public final TextView noteNameText;
  public final TextView noteDescText;
  public final ImageView editNote;
  public final ImageView noteOptions;

  /**
   * The four lookups happen once. A row reused by a list keeps these same view references, and
   * only their contents change.
   */
  public LayoutItemNoteViewBinding(View root, DataBindingComponent component) {
    super(root);
    noteNameText = root.findViewById(R.id.noteNameText);
    noteDescText = root.findViewById(R.id.noteDescText);
    editNote = root.findViewById(R.id.editNote);
    noteOptions = root.findViewById(R.id.noteOptions);
  }
}
