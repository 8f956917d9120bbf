/*
 * Gives the delete-ideas dialog's views a second set of names. The superclass constructor first
 * fills ivClose, tvMessage, btnCancel, btnDeleteIdea and btnOk. This constructor then looks up
 * four of those ids again into title, cancel, delete and close, so each pair refers to the same
 * view object.
 */
package com.norsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.ie.duluxtrade.R;

/** Built by the mapper for layout layout_alert_dialog_delete_ideas; the same views under the names of its other screen. */
public class LayoutAlertDialogDeleteIdeasBinding extends LayoutAlertDialogDeleteIdeasBinding2 {
  public final SimpleTextView title;
  public final Button cancel;
  public final Button delete;
  public final ImageView close;

  public LayoutAlertDialogDeleteIdeasBinding(View root, DataBindingComponent component) {
    super(root, component);
    title = root.findViewById(R.id.tvMessage);
    cancel = root.findViewById(R.id.btnCancel);
    delete = root.findViewById(R.id.btnDeleteIdea);
    close = root.findViewById(R.id.ivClose);
  }

  /**
   * Inflates with no parent and unattached, so the caller places the root itself. The sw600dp
   * binding extends this class, so either result fits the return type.
   */
  public static LayoutAlertDialogDeleteIdeasBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_alert_dialog_delete_ideas, null, false);
  }
}
