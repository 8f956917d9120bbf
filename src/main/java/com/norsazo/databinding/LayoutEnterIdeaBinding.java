/*
 * Looks up the idea-name input, the error text and the cancel and save buttons of the enter-idea
 * form.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_enter_idea. */
public class LayoutEnterIdeaBinding extends ViewDataBinding {
  public final SimpleEditText etIdeaName;
  public final SimpleTextView tvError;
  public final Button btnCancel;
  public final Button btnSave;

  public LayoutEnterIdeaBinding(View root, DataBindingComponent component) {
    super(root);
    etIdeaName = root.findViewById(R.id.etIdeaName);
    tvError = root.findViewById(R.id.tvError);
    // Field and id names differ here. btnCancel reads closeButton_dialog and btnSave reads
    // btn_add_this_idea, so those are the ids to keep in the layout.
    btnCancel = root.findViewById(R.id.closeButton_dialog);
    btnSave = root.findViewById(R.id.btn_add_this_idea);
  }
}
