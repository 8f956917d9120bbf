/*
 * Abstract base gathering a description section's views from its root: a short description title
 * and text, a RecyclerView of icons, and title plus container pairs for datasheets and key selling
 * points.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_descripton_product_details_page_section, as its screens declare them. */
public abstract class ProductDescriptionSectionBinding extends ViewDataBinding {
  public final TextView shortDescriptionTitle;
  public final TextView shortDescriptionText;
  public final RecyclerView iconsRecycler;
  public final TextView datasheetsTitle;
  /**
   * The two containers are plain LinearLayouts while the icons use a RecyclerView, which shows no
   * items until it has a layout manager and adapter.
   */
  public final LinearLayout datasheetsContainer;
  public final TextView keySellingPointsTitle;
  public final LinearLayout keySellingPointsContainer;

  /**
   * Protected, so only subclasses such as ProductDescriptonProductDetailsPageSectionBinding build
   * it; all seven lookups run once against the same root.
   */
  protected ProductDescriptionSectionBinding(View root, DataBindingComponent component) {
    super(root);
    shortDescriptionTitle = root.findViewById(R.id.shortDescriptionTitle);
    shortDescriptionText = root.findViewById(R.id.shortDescriptionText);
    iconsRecycler = root.findViewById(R.id.iconsRecycler);
    datasheetsTitle = root.findViewById(R.id.datasheetsTitle);
    datasheetsContainer = root.findViewById(R.id.datasheetsContainer);
    keySellingPointsTitle = root.findViewById(R.id.keySellingPointsTitle);
    keySellingPointsContainer = root.findViewById(R.id.keySellingPointsContainer);
  }
}
