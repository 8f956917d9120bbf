/*
 * Resolves a home layout with a landing container, a photo section, a RecyclerView of photos and a
 * nested toolbar binding, all set once in the public constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_home. */
public class FragmentHomeBinding extends ViewDataBinding {
  public final FrameLayout landingContainer;
  public final LinearLayout photoSection;
  public final ToolbarWithBackButtonBinding toolbar;
  public final RecyclerView photoList;

  public FragmentHomeBinding(View root, DataBindingComponent component) {
    super(root);
    landingContainer = root.findViewById(R.id.landingContainer);
    photoSection = root.findViewById(R.id.photoSection);
    // The toolbar's included root is wrapped in its own binding between the other lookups, with
    // the component passed through to it.
    toolbar = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbar), component);
    photoList = root.findViewById(R.id.photoList);
  }
}
