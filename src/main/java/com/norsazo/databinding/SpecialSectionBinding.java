/*
 * Abstract base resolving a section's title text and LinearLayout container from the root once, in
 * a protected constructor used by ProductDetailsPageSpecialSectionParentBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_details_page_special_section_parent, as its screens declare them. */
public abstract class SpecialSectionBinding extends ViewDataBinding {
  public final TextView technicalTitle;
  public final LinearLayout technicalContainer;

  protected SpecialSectionBinding(View root, DataBindingComponent component) {
    super(root);
    technicalTitle = root.findViewById(R.id.technicalTitle);
    // Both fields are final, so they keep the views found here even if the tree changes later.
    technicalContainer = root.findViewById(R.id.technicalContainer);
  }
}
