/*
 * Binds the add-to-cart checkout content. Two of its parts, the toolbar and the progress overlay,
 * are included layouts, each wrapped in its own nested binding. The content container and clear
 * button are plain views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_checkout_content_add_to_cart. */
public class LayoutCheckoutContentAddToCartBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final LinearLayout contentView;
  public final Button clearButton;
  public final FullScreenProgressBarBinding progressLayout;

  public LayoutCheckoutContentAddToCartBinding(View root, DataBindingComponent component) {
    super(root);
    // The view found under toolbarLayout becomes the root of a nested binding, whose lookups then
    // search only that subtree. The same component is passed down, and progressLayout is built the
    // same way below.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    contentView = root.findViewById(R.id.contentView);
    clearButton = root.findViewById(R.id.clearButton);
    progressLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
