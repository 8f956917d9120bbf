package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_inspiration_details. */
public class FragmentInspirationDetailsBinding extends ViewDataBinding {
  public final LinearLayout subCollectionContainer;

  public FragmentInspirationDetailsBinding(View root, DataBindingComponent component) {
    super(root);
    subCollectionContainer = root.findViewById(R.id.subCollectionContainer);
  }
}
