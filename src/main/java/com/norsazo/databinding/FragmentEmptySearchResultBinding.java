/*
 * Keeps the heading and description texts of an empty search result layout in final fields,
 * resolved once in the public constructor; a view of another class under either id throws
 * ClassCastException there.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_empty_search_result. */
public class FragmentEmptySearchResultBinding extends ViewDataBinding {
  public final TextView headingText;
  public final TextView descriptionText;

  public FragmentEmptySearchResultBinding(View root, DataBindingComponent component) {
    super(root);
    headingText = root.findViewById(R.id.headingText);
    descriptionText = root.findViewById(R.id.descriptionText);
  }
}
