/*
 * Finds the title text and the list view of a bottom sheet under the given root and keeps both in
 * final fields. Being abstract with a protected constructor, it is only instantiated through a
 * subclass, and each field is null when root holds no view with that id.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_bottom_sheet_new, as its screens declare them. */
public abstract class ColourCollectionBottomSheetBinding extends ViewDataBinding {
  public final TextView title;
  public final RecyclerView recyclerView;

  protected ColourCollectionBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    title = root.findViewById(R.id.title);
    recyclerView = root.findViewById(R.id.recyclerView);
  }
}
