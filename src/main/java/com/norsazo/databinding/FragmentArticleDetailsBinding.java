/*
 * Gathers the views of an article detail screen, namely a nested toolbar binding, the article
 * image with its progress bar, and the title and description texts, when a subclass such as
 * FragmentArticleDetailsBindingImpl is constructed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_article_details, as its screens declare them. */
public abstract class FragmentArticleDetailsBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final ImageView articleImage;
  public final ProgressBar imageLoader;
  public final TextView articleTitle;
  public final TextView articleDescription;

  protected FragmentArticleDetailsBinding(View root, DataBindingComponent component) {
    super(root);
    // The toolbar is wrapped in its own binding before the other lookups; the included layout's
    // root is passed in together with the component this binding received.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    articleImage = root.findViewById(R.id.articleImage);
    imageLoader = root.findViewById(R.id.imageLoader);
    articleTitle = root.findViewById(R.id.articleTitle);
    articleDescription = root.findViewById(R.id.articleDescription);
  }
}
