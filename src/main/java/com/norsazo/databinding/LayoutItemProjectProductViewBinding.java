/*
 * Binds the pack-shot image, product name and options icon of one product row, looked up from the
 * row's root at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_item_project_product_view (a product row of an idea). */
public class LayoutItemProjectProductViewBinding extends ViewDataBinding {
  public final android.widget.ImageView packShot;
  public final android.widget.TextView productName;
  public final android.widget.ImageView productOptions;

  /**
   * The sw600dp variant binding extends this class and adds nothing, so both layout versions must
   * use these three ids with these view types.
   */
  public LayoutItemProjectProductViewBinding(View root, DataBindingComponent component) {
    super(root);
    packShot = root.findViewById(R.id.packShot);
    productName = root.findViewById(R.id.productName);
    productOptions = root.findViewById(R.id.productOptions);
  }
}
