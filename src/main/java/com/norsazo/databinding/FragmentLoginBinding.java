/*
 * Caches the login screen's views: email and password inputs, each paired with an error text, plus
 * a progress bar and buttons for signing in, password recovery and registration. The constructor
 * resolves all eight from the root and attaches no listeners, so behaviour must be wired
 * elsewhere.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_login. */
public class FragmentLoginBinding extends ViewDataBinding {
  public final EditText emailInput;
  /**
   * Error text for emailInput, held as a separate TextView rather than the EditText's own error.
   */
  public final TextView emailError;
  public final EditText passwordInput;
  public final TextView passwordError;
  public final ProgressBar progressBar;
  public final Button signInButton;
  public final Button forgotPasswordButton;
  public final Button registerButton;

  public FragmentLoginBinding(View root, DataBindingComponent component) {
    super(root);
    emailInput = root.findViewById(R.id.emailInput);
    emailError = root.findViewById(R.id.emailError);
    passwordInput = root.findViewById(R.id.passwordInput);
    passwordError = root.findViewById(R.id.passwordError);
    progressBar = root.findViewById(R.id.progressBar);
    signInButton = root.findViewById(R.id.signInButton);
    forgotPasswordButton = root.findViewById(R.id.forgotPasswordButton);
    registerButton = root.findViewById(R.id.registerButton);
  }
}
