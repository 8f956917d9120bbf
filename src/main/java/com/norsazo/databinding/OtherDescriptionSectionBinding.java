/*
 * Abstract base whose protected constructor finds a single LinearLayout container under the root;
 * ProductDetailsPageOtherDescriptionSectionBinding subclasses it.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_details_page_other_description_section, as its screens declare them. */
public abstract class OtherDescriptionSectionBinding extends ViewDataBinding {
  public final LinearLayout descriptionContainer;

  protected OtherDescriptionSectionBinding(View root, DataBindingComponent component) {
    super(root);
    // If the layout lacks descriptionContainer, this field is null.
    descriptionContainer = root.findViewById(R.id.descriptionContainer);
  }
}
