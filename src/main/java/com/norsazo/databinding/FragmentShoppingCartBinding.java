package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_shopping_cart. */
public class FragmentShoppingCartBinding extends ViewDataBinding {
  public final FullScreenProgressBarBinding progressLayout;

  public FragmentShoppingCartBinding(View root, DataBindingComponent component) {
    super(root);
    progressLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
