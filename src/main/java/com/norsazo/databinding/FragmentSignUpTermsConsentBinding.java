/*
 * Binds the terms step of sign-up: terms and newsletter checkboxes, a terms error text, the
 * create-account button and a ProgressBar, each found by id under root at construction and stored
 * in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_sign_up_terms_consent. */
public class FragmentSignUpTermsConsentBinding extends ViewDataBinding {
  public final CheckBox termsCheckbox;
  public final TextView termsError;
  public final CheckBox newsletterCheckbox;
  public final Button createAccountButton;
  public final ProgressBar progressBar;

  public FragmentSignUpTermsConsentBinding(View root, DataBindingComponent component) {
    super(root);
    termsCheckbox = root.findViewById(R.id.termsCheckbox);
    termsError = root.findViewById(R.id.termsError);
    newsletterCheckbox = root.findViewById(R.id.newsletterCheckbox);
    createAccountButton = root.findViewById(R.id.createAccountButton);
    // A plain ProgressBar looked up directly, not a nested FullScreenProgressBarBinding as several
    // other screens use.
    progressBar = root.findViewById(R.id.progressBar);
  }
}
