/*
 * Looks up the message text and the confirming button of an account deletion notice when built and
 * keeps them in final fields; the public constructor lets any code wrap an inflated root directly.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_account_delete_message. */
public class FragmentAccountDeleteMessageBinding extends ViewDataBinding {
  public final TextView messageText;
  public final Button okButton;

  public FragmentAccountDeleteMessageBinding(View root, DataBindingComponent component) {
    super(root);
    messageText = root.findViewById(R.id.messageText);
    okButton = root.findViewById(R.id.okButton);
  }
}
