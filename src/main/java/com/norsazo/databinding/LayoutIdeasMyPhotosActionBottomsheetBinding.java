/*
 * Binds the photo-actions bottom sheet: a title, an options container and four options (visualize
 * now, share, download, delete). Each option is a LinearLayout row with its own TextView label.
 * The caller can thus attach a click handler to the row and set or hide its label independently.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_ideas_my_photos_action_bottomsheet. */
public class LayoutIdeasMyPhotosActionBottomsheetBinding extends ViewDataBinding {
  public final TextView titleText;
  public final LinearLayout optionsContainer;
  public final LinearLayout visualizeNowOption;
  public final TextView visualizeNowText;
  public final LinearLayout shareOption;
  public final TextView shareText;
  public final LinearLayout downloadOption;
  public final TextView downloadText;
  public final LinearLayout deleteOption;
  public final TextView deleteText;

  /**
   * All ten lookups search root's subtree once. An option whose id is absent leaves both its row
   * and label fields null if neither is found.
   */
  public LayoutIdeasMyPhotosActionBottomsheetBinding(View root, DataBindingComponent component) {
    super(root);
    titleText = root.findViewById(R.id.titleText);
    optionsContainer = root.findViewById(R.id.optionsContainer);
    visualizeNowOption = root.findViewById(R.id.visualizeNowOption);
    visualizeNowText = root.findViewById(R.id.visualizeNowText);
    shareOption = root.findViewById(R.id.shareOption);
    shareText = root.findViewById(R.id.shareText);
    downloadOption = root.findViewById(R.id.downloadOption);
    downloadText = root.findViewById(R.id.downloadText);
    deleteOption = root.findViewById(R.id.deleteOption);
    deleteText = root.findViewById(R.id.deleteText);
  }
}
