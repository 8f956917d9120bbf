/*
 * Finds the sheet's title, ideas list and create-new view once under the root and keeps them in
 * final fields; an id the layout lacks leaves its field null.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout bottom_sheet_layout_new. */
public class BottomSheetLayoutNewBinding extends ViewDataBinding {
  public final android.widget.TextView title;
  public final androidx.recyclerview.widget.RecyclerView ideasList;
  public final android.widget.TextView createNew;

  public BottomSheetLayoutNewBinding(View root, DataBindingComponent component) {
    super(root);
    title = root.findViewById(R.id.title);
    ideasList = root.findViewById(R.id.ideasList);
    createNew = root.findViewById(R.id.createNew);
  }
}
