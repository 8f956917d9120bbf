package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_article_details. */
public class FragmentArticleDetailsBindingImpl extends FragmentArticleDetailsBinding {
  public FragmentArticleDetailsBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
