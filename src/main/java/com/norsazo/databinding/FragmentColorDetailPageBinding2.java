package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_color_detail_page. */
public class FragmentColorDetailPageBinding2 extends FragmentColorDetailPageBinding {
  public FragmentColorDetailPageBinding2(View root, DataBindingComponent component) {
    super(root, component);
  }
}
