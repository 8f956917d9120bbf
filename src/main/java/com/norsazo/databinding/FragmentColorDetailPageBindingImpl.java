/*
 * Concrete binding for the colour detail page; it adds nothing and forwards root and component to
 * the abstract parent, which performs every lookup.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_color_detail_page. */
public class FragmentColorDetailPageBindingImpl extends FragmentColorDetailPageBinding {
  public FragmentColorDetailPageBindingImpl(View root, DataBindingComponent component) {
    super(root, component);
  }
}
