/*
 * Collects the details page's four section containers and three nested bindings (toolbar, page
 * loader, colour-section loader) by id at construction. Each nested binding is built from the view
 * found at its id and receives the same component.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_product_details_page. */
public class FragmentProductDetailsPageBinding extends ViewDataBinding {
  public final LinearLayout hazardContainer;
  public final LinearLayout contentContainer;
  public final LinearLayout productContainer;
  public final LinearLayout marketContainer;
  /**
   * loadingLayout and layout are two names for one FullScreenProgressBarBinding instance, so
   * showing or hiding the loader through either name changes the same views.
   */
  public final FullScreenProgressBarBinding loadingLayout, layout;
  public final ToolbarWithBackButtonBinding toolbarLayout;
  /** The colour section's loader (colour products loading). */
  public final FullScreenProgressBarBinding colourSection;

  public FragmentProductDetailsPageBinding(View root, DataBindingComponent component) {
    super(root);
    hazardContainer = root.findViewById(R.id.hazardContainer);
    contentContainer = root.findViewById(R.id.contentContainer);
    productContainer = root.findViewById(R.id.productContainer);
    marketContainer = root.findViewById(R.id.marketContainer);
    loadingLayout = layout = new FullScreenProgressBarBinding(root.findViewById(R.id.loadingLayout), component);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    // This is a separate instance from loadingLayout, so the colour-section loader can be toggled
    // independently of the page loader.
    colourSection = new FullScreenProgressBarBinding(root.findViewById(R.id.colourSection), component);
  }
}
