/*
 * Binds the sign-up form's name, email and password inputs, each paired with its own error
 * TextView, plus continue and back buttons, resolving every id under root once at construction
 * into final fields. It holds views only; no validation or data variable lives here.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_sign_up. */
public class FragmentSignUpBinding extends ViewDataBinding {
  public final EditText nameInput;
  /**
   * Each input has a separate error view (nameErrorText, emailErrorText, passwordErrorText), so
   * errors can be shown field by field.
   */
  public final TextView nameErrorText;
  public final EditText emailInput;
  public final TextView emailErrorText;
  public final EditText passwordInput;
  public final TextView passwordErrorText;
  public final Button continueButton;
  public final Button backButton;

  public FragmentSignUpBinding(View root, DataBindingComponent component) {
    super(root);
    nameInput = root.findViewById(R.id.nameInput);
    nameErrorText = root.findViewById(R.id.nameErrorText);
    emailInput = root.findViewById(R.id.emailInput);
    emailErrorText = root.findViewById(R.id.emailErrorText);
    passwordInput = root.findViewById(R.id.passwordInput);
    passwordErrorText = root.findViewById(R.id.passwordErrorText);
    continueButton = root.findViewById(R.id.continueButton);
    backButton = root.findViewById(R.id.backButton);
  }
}
