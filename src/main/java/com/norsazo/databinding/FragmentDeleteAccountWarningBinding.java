/*
 * Holds the views of an account deletion warning, a progress indicator, the message text, and
 * delete and cancel buttons, each found once in the public constructor and kept in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_delete_account_warning. */
public class FragmentDeleteAccountWarningBinding extends ViewDataBinding {
  public final ProgressBar progressView;
  public final TextView messageText;
  public final Button deleteButton;
  public final Button cancelButton;

  public FragmentDeleteAccountWarningBinding(View root, DataBindingComponent component) {
    super(root);
    // progressView is typed ProgressBar, so the view under that id must be one or a subclass.
    progressView = root.findViewById(R.id.progressView);
    messageText = root.findViewById(R.id.messageText);
    deleteButton = root.findViewById(R.id.deleteButton);
    cancelButton = root.findViewById(R.id.cancelButton);
  }
}
