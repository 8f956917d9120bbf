/*
 * Abstract base resolving a title, a delete option row and a RecyclerView from a bottom sheet root
 * in its constructor, keeping each in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_more_options_bottom_sheet, as its screens declare them. */
public abstract class MoreOptionsBottomSheetBinding extends ViewDataBinding {
  public final TextView title;
  public final LinearLayout deleteOption;
  public final RecyclerView recyclerView;

  protected MoreOptionsBottomSheetBinding(View root, DataBindingComponent component) {
    super(root);
    // findViewById returns null when no view carries the id, so a layout lacking one of these ids
    // leaves that field null rather than failing here.
    title = root.findViewById(R.id.title);
    deleteOption = root.findViewById(R.id.deleteOption);
    recyclerView = root.findViewById(R.id.recyclerView);
  }
}
