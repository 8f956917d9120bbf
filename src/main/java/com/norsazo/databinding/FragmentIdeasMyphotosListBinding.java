/*
 * Resolves the views of a photo list screen from its root: a nested toolbar binding plus the photo
 * image and its more button, each looked up once in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_ideas_myphotos_list. */
public class FragmentIdeasMyphotosListBinding extends ViewDataBinding {
  /**
   * Built around the toolbarLayout container with the caller's component.
   */
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final android.widget.ImageView photoImage;
  public final android.widget.ImageView moreButton;

  public FragmentIdeasMyphotosListBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    photoImage = root.findViewById(R.id.photoImage);
    moreButton = root.findViewById(R.id.moreButton);
  }
}
