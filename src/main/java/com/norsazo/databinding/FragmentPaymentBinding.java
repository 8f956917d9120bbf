/*
 * Resolves the payment screen: a toolbar binding, a StepView, content and payment areas with a
 * terms checkbox and label, a pay container, pay and refresh buttons, and an error area with a
 * message, an info icon and a retry button. The progress container is wrapped once and exposed
 * under two field names.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;
import com.norsazo.views.customviews.StepView;

/** Views of layout fragment_payment. */
public class FragmentPaymentBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final StepView stepView;
  public final LinearLayout contentView;
  public final LinearLayout paymentLayout;
  public final CheckBox termsCheckBox;
  public final TextView termsLabel;
  public final LinearLayout payContainer;
  public final Button payButton;
  public final Button refreshButton;
  /**
   * Error group: errorLayout, its message text, an info icon and a try-again button; the
   * constructor sets no visibility on contentView or errorLayout.
   */
  public final LinearLayout errorLayout;
  public final TextView errorMessageText;
  public final ImageView errorInfoButton;
  public final Button tryAgainButton;
  /**
   * progressLayout and loadingLayout are one instance, built from the view under the
   * progressLayout id; no loadingLayout id is looked up.
   */
  public final FullScreenProgressBarBinding progressLayout, loadingLayout;

  public FragmentPaymentBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    stepView = root.findViewById(R.id.stepView);
    contentView = root.findViewById(R.id.contentView);
    paymentLayout = root.findViewById(R.id.paymentLayout);
    termsCheckBox = root.findViewById(R.id.termsCheckBox);
    termsLabel = root.findViewById(R.id.termsLabel);
    payContainer = root.findViewById(R.id.payContainer);
    payButton = root.findViewById(R.id.payButton);
    refreshButton = root.findViewById(R.id.refreshButton);
    errorLayout = root.findViewById(R.id.errorLayout);
    errorMessageText = root.findViewById(R.id.errorMessageText);
    errorInfoButton = root.findViewById(R.id.errorInfoButton);
    tryAgainButton = root.findViewById(R.id.tryAgainButton);
    progressLayout = loadingLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
