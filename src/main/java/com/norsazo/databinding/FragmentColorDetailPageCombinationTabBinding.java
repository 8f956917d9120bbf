/*
 * Resolves the single LinearLayout of a combinations tab and keeps it in a final field; views
 * added to that container later are not tracked by this binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_color_detail_page_combination_tab. */
public class FragmentColorDetailPageCombinationTabBinding extends ViewDataBinding {
  public final LinearLayout combinationsContainer;

  public FragmentColorDetailPageCombinationTabBinding(View root, DataBindingComponent component) {
    super(root);
    combinationsContainer = root.findViewById(R.id.combinationsContainer);
  }
}
