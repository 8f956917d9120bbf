/*
 * Abstract base for a quantity section: it resolves a pack size row with its Material ChipGroup, a
 * quantity text and decrease and increase images from the root at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_product_quantity_paintcalc_section, as its screens declare them. */
public abstract class QuantityPaintcalcSectionBinding extends ViewDataBinding {
  public final LinearLayout packSizeLayout;
  public final ChipGroup packSizeChips;
  public final ImageView decreaseQuantityButton;
  /**
   * quantityText is only a TextView; these fields hold no count, so any quantity value lives
   * outside this binding.
   */
  public final TextView quantityText;
  public final ImageView increaseQuantityButton;

  protected QuantityPaintcalcSectionBinding(View root, DataBindingComponent component) {
    super(root);
    packSizeLayout = root.findViewById(R.id.packSizeLayout);
    packSizeChips = root.findViewById(R.id.packSizeChips);
    decreaseQuantityButton = root.findViewById(R.id.decreaseQuantityButton);
    quantityText = root.findViewById(R.id.quantityText);
    increaseQuantityButton = root.findViewById(R.id.increaseQuantityButton);
  }
}
