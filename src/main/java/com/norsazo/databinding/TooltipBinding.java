/*
 * Abstract base collecting the views of a tooltip layout, a container, a close image, several
 * texts, eight Button fields, a SimpleButton, text links, a hidden layout and a frame, from the
 * root in one protected constructor. All nineteen lookups run once against the same root, so each
 * id must exist in that subtree or its field stays null, and each view's class must match its
 * field's declared type.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_tooltip, as its screens declare them. */
public abstract class TooltipBinding extends ViewDataBinding {
  public final LinearLayout tooltipLayout;
  public final ImageView closeButton;
  public final TextView loginTooltip;
  public final TextView nixDescription;
  public final Button learnMoreButton;
  public final Button tipButton;
  public final Button backButton;
  public final Button previousButton;
  public final Button nextButton;
  public final Button nextStepButton;
  public final Button skipButton;
  public final Button finishButton;
  /**
   * doneButton is typed SimpleButton, not Button, so the view under doneButton must be that class
   * or a subclass, else this assignment throws ClassCastException.
   */
  public final SimpleButton doneButton;
  public final TextView skipLink;
  public final TextView linkOne;
  public final TextView linkTwo;
  public final TextView linkThree;
  public final LinearLayout hiddenLayout;
  /**
   * tooltipButton is typed FrameLayout, so a Button placed under that id would fail the cast in
   * this constructor.
   */
  public final FrameLayout tooltipButton;

  protected TooltipBinding(View root, DataBindingComponent component) {
    super(root);
    tooltipLayout = root.findViewById(R.id.tooltipLayout);
    closeButton = root.findViewById(R.id.closeButton);
    loginTooltip = root.findViewById(R.id.loginTooltip);
    nixDescription = root.findViewById(R.id.nixDescription);
    learnMoreButton = root.findViewById(R.id.learnMoreButton);
    tipButton = root.findViewById(R.id.tipButton);
    backButton = root.findViewById(R.id.backButton);
    previousButton = root.findViewById(R.id.previousButton);
    nextButton = root.findViewById(R.id.nextButton);
    nextStepButton = root.findViewById(R.id.nextStepButton);
    skipButton = root.findViewById(R.id.skipButton);
    finishButton = root.findViewById(R.id.finishButton);
    doneButton = root.findViewById(R.id.doneButton);
    skipLink = root.findViewById(R.id.skipLink);
    linkOne = root.findViewById(R.id.linkOne);
    linkTwo = root.findViewById(R.id.linkTwo);
    linkThree = root.findViewById(R.id.linkThree);
    hiddenLayout = root.findViewById(R.id.hiddenLayout);
    tooltipButton = root.findViewById(R.id.tooltipButton);
  }
}
