package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout full_screen_progress_bar. */
public class FullScreenProgressBarBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  /** The same bar, under the names other screens read it by. */
  public final ProgressBar progressView, progress, shimmerView, loader;

  public FullScreenProgressBarBinding(View root, DataBindingComponent component) {
    super(root);
    progressBar = root.findViewById(R.id.progressBar);
    progressView = progress = shimmerView = loader = progressBar;
  }
}
