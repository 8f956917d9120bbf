package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_articles_list. */
public class FragmentArticlesListBinding2 extends FragmentArticlesListBinding {
  public FragmentArticlesListBinding2(View root, DataBindingComponent component) {
    super(root, component);
  }
}
