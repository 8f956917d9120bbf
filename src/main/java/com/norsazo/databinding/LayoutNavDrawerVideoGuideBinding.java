/*
 * Binds the video-guide section of the navigation drawer: the section's own root, a help-centre
 * title and the video-guide entry.
 */
package com.norsazo.databinding;

import android.widget.LinearLayout;
import com.norsazo.framework.base.SimpleTextView;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_nav_drawer_video_guide. */
public class LayoutNavDrawerVideoGuideBinding extends ViewDataBinding {
  public final LinearLayout layoutVideoGuide;
  public final SimpleTextView navigationItemHelpCenterTitle;
  public final SimpleTextView navigationItemVideoGuide;

  public LayoutNavDrawerVideoGuideBinding(View root, DataBindingComponent component) {
    super(root);
    // Not a lookup: the field is the root itself, cast to LinearLayout, so a layout whose root is
    // any other type throws ClassCastException here.
    layoutVideoGuide = (LinearLayout) root;
    navigationItemHelpCenterTitle = root.findViewById(R.id.navigation_item_help_center_title);
    navigationItemVideoGuide = root.findViewById(R.id.navigation_item_video_guide);
  }
}
