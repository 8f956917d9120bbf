package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_delete_account_warning. */
public class FragmentDeleteAccountWarningBinding extends ViewDataBinding {
  public final ProgressBar progressView;

  public FragmentDeleteAccountWarningBinding(View root, DataBindingComponent component) {
    super(root);
    progressView = root.findViewById(R.id.progressView);
  }
}
