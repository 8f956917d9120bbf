/*
 * Abstract base resolving a product image, a name text, an action button and an add-to-project
 * image from the root once; ProductImageNameLayoutBinding extends it without adding fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_image_name_layout, as its screens declare them. */
public abstract class ProductImageNameBinding extends ViewDataBinding {
  public final ImageView productImage;
  public final TextView productName;
  public final Button optionalActionButton;
  /**
   * addToProjectButton is typed ImageView despite its name, so the view under that id must be an
   * ImageView or a subclass.
   */
  public final ImageView addToProjectButton;

  protected ProductImageNameBinding(View root, DataBindingComponent component) {
    super(root);
    productImage = root.findViewById(R.id.productImage);
    productName = root.findViewById(R.id.productName);
    optionalActionButton = root.findViewById(R.id.optionalActionButton);
    addToProjectButton = root.findViewById(R.id.addToProjectButton);
  }
}
