/*
 * Abstract base finding a title text, a description text and an OK button under a bottom sheet
 * root; TitleDescBottomsheetBinding, differing only in letter case, is its concrete subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout title_desc_bottomsheet, as its screens declare them. */
public abstract class TitleDescBottomSheetBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView descView;
  public final Button ok;

  /**
   * Protected: only subclasses build it, each call doing three lookups on the given root.
   */
  protected TitleDescBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    titleView = root.findViewById(R.id.titleView);
    descView = root.findViewById(R.id.descView);
    ok = root.findViewById(R.id.ok);
  }
}
