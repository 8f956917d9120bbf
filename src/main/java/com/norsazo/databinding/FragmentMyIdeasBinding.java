/*
 * Binds the my-ideas screen: a toolbar binding, an empty-state text, the ideas list and a
 * new-project button, each looked up once from the root.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_my_ideas. */
public class FragmentMyIdeasBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  /**
   * emptyView is a TextView here, unlike the LinearLayout emptyView in FragmentIdeaDetailsBinding.
   */
  public final android.widget.TextView emptyView;
  public final androidx.recyclerview.widget.RecyclerView ideasList;
  public final android.widget.Button newProjectButton;

  public FragmentMyIdeasBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    emptyView = root.findViewById(R.id.emptyView);
    ideasList = root.findViewById(R.id.ideasList);
    newProjectButton = root.findViewById(R.id.newProjectButton);
  }
}
