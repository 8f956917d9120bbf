/*
 * Binds the new-idea form: a toolbar binding, name and description EditTexts and a save button,
 * all found from the root at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_new_idea. */
public class FragmentNewIdeaBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final android.widget.EditText ideaName;
  public final android.widget.EditText ideaDesc;
  /**
   * No click listener or input handling is attached here; the button is only resolved.
   */
  public final android.widget.Button saveButton;

  public FragmentNewIdeaBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    ideaName = root.findViewById(R.id.ideaName);
    ideaDesc = root.findViewById(R.id.ideaDesc);
    saveButton = root.findViewById(R.id.saveButton);
  }
}
