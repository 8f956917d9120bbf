/*
 * Binds the golden questions layout's two info texts, question list, skip and submit buttons and a
 * loading ProgressBar, each found by id under root at construction. It is abstract with a
 * protected constructor, so instances come from subclasses, which inherit these final fields
 * already set.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_golden_questions, as its screens declare them. */
public abstract class GoldenQuestionsBinding extends ViewDataBinding {
  public final TextView questionsInfo1;
  public final TextView questionsInfo2;
  public final RecyclerView questionsList;
  public final Button skipButton;
  public final Button submitButton;
  /**
   * A plain ProgressBar, not a nested FullScreenProgressBarBinding.
   */
  public final ProgressBar loadingView;

  protected GoldenQuestionsBinding(View root, DataBindingComponent component) {
    super(root);
    questionsInfo1 = root.findViewById(R.id.questionsInfo1);
    questionsInfo2 = root.findViewById(R.id.questionsInfo2);
    questionsList = root.findViewById(R.id.questionsList);
    skipButton = root.findViewById(R.id.skipButton);
    submitButton = root.findViewById(R.id.submitButton);
    loadingView = root.findViewById(R.id.loadingView);
  }
}
