/*
 * Binds the video guide screen's toolbar, as a nested binding sharing the given component, and its
 * RecyclerView, both looked up by id under root once at construction into final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_video_guide. */
public class FragmentVideoGuideBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final RecyclerView recyclerView;

  public FragmentVideoGuideBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    recyclerView = root.findViewById(R.id.recyclerView);
  }
}
