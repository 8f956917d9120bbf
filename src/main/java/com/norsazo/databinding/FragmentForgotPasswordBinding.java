/*
 * Resolves a forgotten password form: the email input, a separate text view for its error, and
 * send and sign-up buttons, each held in a final field after one lookup.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_forgot_password. */
public class FragmentForgotPasswordBinding extends ViewDataBinding {
  public final EditText emailInput;
  /**
   * The error is a plain TextView beside the input rather than a TextInputLayout, so showing or
   * clearing it is done on this view directly.
   */
  public final TextView emailError;
  public final Button sendButton;
  public final Button signUpButton;

  public FragmentForgotPasswordBinding(View root, DataBindingComponent component) {
    super(root);
    emailInput = root.findViewById(R.id.emailInput);
    emailError = root.findViewById(R.id.emailError);
    sendButton = root.findViewById(R.id.sendButton);
    signUpButton = root.findViewById(R.id.signUpButton);
  }
}
