/*
 * Abstract base resolving a heading text, two text inputs and a confirm button from a bottom sheet
 * root, once, in the protected constructor that subclasses call.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_new_project_bottom_sheet, as its screens declare them. */
public abstract class NewProjectBottomSheetBinding extends ViewDataBinding {
  public final TextView createText;
  public final EditText ideaName;
  public final EditText ideaDesc;
  public final Button confirmProceed;

  protected NewProjectBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    createText = root.findViewById(R.id.createText);
    // The views under ideaName and ideaDesc must be EditText or a subclass; another view class
    // there throws ClassCastException in this constructor.
    ideaName = root.findViewById(R.id.ideaName);
    ideaDesc = root.findViewById(R.id.ideaDesc);
    confirmProceed = root.findViewById(R.id.confirmProceed);
  }
}
