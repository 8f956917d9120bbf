/*
 * Abstract base that looks up the five views of the delete-ideas dialog by id. Its protected
 * constructor lets only subclasses create it, and LayoutAlertDialogDeleteIdeasBinding adds alias
 * fields over the same views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_alert_dialog_delete_ideas, as its screens declare them. */
public abstract class LayoutAlertDialogDeleteIdeasBinding2 extends ViewDataBinding {
  public final ImageView ivClose;
  public final SimpleTextView tvMessage;
  public final Button btnCancel;
  public final Button btnDeleteIdea;
  public final Button btnOk;

  /**
   * Runs before any subclass field is assigned. btnOk is the only view found here that the
   * subclass gives no second name, so it is reachable only through this field.
   */
  protected LayoutAlertDialogDeleteIdeasBinding2(View root, DataBindingComponent component) {
    super(root);
    ivClose = root.findViewById(R.id.ivClose);
    tvMessage = root.findViewById(R.id.tvMessage);
    btnCancel = root.findViewById(R.id.btnCancel);
    btnDeleteIdea = root.findViewById(R.id.btnDeleteIdea);
    btnOk = root.findViewById(R.id.btnOk);
  }
}
