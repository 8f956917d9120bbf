/*
 * Holds the name, description and delete text views of one idea row, looked up from the row's root
 * when the binding is built.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_idea_item. */
public class LayoutIdeaItemBinding extends ViewDataBinding {
  public final android.widget.TextView ideaName;
  public final android.widget.TextView ideaDesc;
  public final android.widget.TextView ideaDelete;

  /**
   * Types are written in full as android.widget.TextView. A view of another type under these ids
   * fails with ClassCastException.
   */
  public LayoutIdeaItemBinding(View root, DataBindingComponent component) {
    super(root);
    ideaName = root.findViewById(R.id.ideaName);
    ideaDesc = root.findViewById(R.id.ideaDesc);
    ideaDelete = root.findViewById(R.id.ideaDelete);
  }
}
