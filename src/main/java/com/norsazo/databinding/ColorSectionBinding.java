/*
 * Holds the views of a product's colour section: a select-colour layout with its icon and label,
 * then the chosen colour's swatch, name, note and change text. The class is abstract, so screens
 * build subclasses, and the protected constructor finds each field by id under the root once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout product_color_section_product_detail_page, as its screens declare them. */
public abstract class ColorSectionBinding extends ViewDataBinding {
  public final LinearLayout selectColourLayout;
  public final ImageView selectColourIcon;
  public final TextView selectColourLabel;
  public final View colourSwatch;
  public final TextView colourNameText;
  public final TextView colourNote;
  public final TextView changeColourText;

  /**
   * An id missing from the given layout leaves its field null instead of failing.
   */
  protected ColorSectionBinding(View root, DataBindingComponent component) {
    super(root);
    selectColourLayout = root.findViewById(R.id.selectColourLayout);
    selectColourIcon = root.findViewById(R.id.selectColourIcon);
    selectColourLabel = root.findViewById(R.id.selectColourLabel);
    colourSwatch = root.findViewById(R.id.colourSwatch);
    colourNameText = root.findViewById(R.id.colourNameText);
    colourNote = root.findViewById(R.id.colourNote);
    changeColourText = root.findViewById(R.id.changeColourText);
  }
}
