package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_home. */
public class FragmentHomeBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbar;

  public FragmentHomeBinding(View root, DataBindingComponent component) {
    super(root);
    toolbar = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbar), component);
  }
}
