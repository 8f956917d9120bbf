package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_golden_questions. */
public class FragmentGoldenQuestionsBinding extends GoldenQuestionsBinding {
  public FragmentGoldenQuestionsBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
