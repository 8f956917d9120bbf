/*
 * Collects the views of a tabbed colour home screen: a toolbar held as its own nested binding, a
 * container, the tab strip and the pager, all looked up once when the binding is built.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_color_home, as its screens declare them. */
public abstract class ColourHomeBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final LinearLayout tabsContainer;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  protected ColourHomeBinding(View root, DataBindingComponent component) {
    super(root);
    // The toolbarLayout id names the root of an included layout, so that view is wrapped in a
    // ToolbarWithBackButtonBinding that receives the same component; the toolbar's own children
    // are reached through that nested binding.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    tabsContainer = root.findViewById(R.id.tabsContainer);
    tabLayout = root.findViewById(R.id.tabLayout);
    viewPager = root.findViewById(R.id.viewPager);
  }
}
