/*
 * Resolves the inspiration details views once from the root: a toolbar binding, the collection
 * image, and a LinearLayout for sub-collections.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_inspiration_details. */
public class FragmentInspirationDetailsBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final ImageView collectionImage;
  /**
   * Plain container; the constructor only finds it and adds no children.
   */
  public final LinearLayout subCollectionContainer;

  public FragmentInspirationDetailsBinding(View root, DataBindingComponent component) {
    super(root);
    // The toolbar binding shares the component passed in.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    collectionImage = root.findViewById(R.id.collectionImage);
    subCollectionContainer = root.findViewById(R.id.subCollectionContainer);
  }
}
