/*
 * Holds the newsletter sign-up sheet's views: an email input, two consent checkboxes, an error
 * text for the email and one for each consent, a progress bar, and submit and close buttons. The
 * constructor resolves all nine from the root without setting state, so the checkboxes start as
 * the layout declares them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_news_letter_bottom_sheet. */
public class FragmentNewsLetterBottomSheetBinding extends ViewDataBinding {
  public final EditText emailInput;
  /**
   * Three error texts, one per validated input: email, marketing consent and privacy consent.
   */
  public final TextView emailError;
  public final TextView marketingConsentError;
  public final TextView privacyConsentError;
  public final ProgressBar progressBar;
  public final CheckBox marketingConsent;
  public final CheckBox privacyConsent;
  public final Button submitButton;
  public final Button closeButton;

  public FragmentNewsLetterBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    emailInput = root.findViewById(R.id.emailInput);
    emailError = root.findViewById(R.id.emailError);
    marketingConsentError = root.findViewById(R.id.marketingConsentError);
    privacyConsentError = root.findViewById(R.id.privacyConsentError);
    progressBar = root.findViewById(R.id.progressBar);
    marketingConsent = root.findViewById(R.id.marketingConsent);
    privacyConsent = root.findViewById(R.id.privacyConsent);
    submitButton = root.findViewById(R.id.submitButton);
    closeButton = root.findViewById(R.id.closeButton);
  }
}
