/*
 * Holds the message text and login button of the login-success screen, found once from the root;
 * no toolbar binding is created and no listener is set on the button.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_login_successful. */
public class FragmentLoginSuccessfulBinding extends ViewDataBinding {
  public final TextView messageText;
  public final Button loginButton;

  public FragmentLoginSuccessfulBinding(View root, DataBindingComponent component) {
    super(root);
    messageText = root.findViewById(R.id.messageText);
    loginButton = root.findViewById(R.id.loginButton);
  }
}
