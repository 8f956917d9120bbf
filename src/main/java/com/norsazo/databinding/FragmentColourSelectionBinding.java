/*
 * Resolves the one RecyclerView of a colour selection screen into a final field at construction;
 * if root has no view with that id, the field stays null for the binding's whole life.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_colour_selection. */
public class FragmentColourSelectionBinding extends ViewDataBinding {
  public final RecyclerView colourSelectionRecyclerView;

  public FragmentColourSelectionBinding(View root, DataBindingComponent component) {
    super(root);
    colourSelectionRecyclerView = root.findViewById(R.id.colourSelectionRecyclerView);
  }
}
