/*
 * Holds the single FrameLayout of fragment_parent, found once from the root.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_parent. */
public class FragmentParentBinding extends ViewDataBinding {
  /**
   * The field name differs from its id: it is looked up under child_fragment_container.
   */
  public final FrameLayout fragmentContainer;

  public FragmentParentBinding(View root, DataBindingComponent component) {
    super(root);
    fragmentContainer = root.findViewById(R.id.child_fragment_container);
  }
}
