/*
 * Resolves the views of a colour detail page: a header image and nested toolbar, a top block of
 * three labels with heart, share and edit icons, a tab strip with its pager, and a bottom bar of
 * two buttons. Every view is looked up once in the protected constructor, which
 * FragmentColorDetailPageBindingImpl calls, and kept in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_color_detail_page, as its screens declare them. */
public abstract class FragmentColorDetailPageBinding extends ViewDataBinding {
  public final ImageView collectionImage;
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final LinearLayout topContainer;
  /**
   * Declared as plain View, so any view class under topSpacing binds without a cast failure, and
   * only View methods are available on it.
   */
  public final View topSpacing;
  public final TextView primaryLabelTxt;
  public final TextView secondaryLabelTxt;
  public final TextView locationLabelTxt;
  public final ImageView heartButton;
  public final ImageView shareBtn;
  public final ImageView editBtn;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final LinearLayout colorBottomContainer;
  public final Button addRemoveBtn;
  public final Button visulaiseNowBtn;

  protected FragmentColorDetailPageBinding(View root, DataBindingComponent component) {
    super(root);
    collectionImage = root.findViewById(R.id.collectionImage);
    // Wraps the included toolbar's root in its own binding, forwarding the component; this is the
    // one place in the constructor that uses component.
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    topContainer = root.findViewById(R.id.topContainer);
    topSpacing = root.findViewById(R.id.topSpacing);
    primaryLabelTxt = root.findViewById(R.id.primaryLabelTxt);
    secondaryLabelTxt = root.findViewById(R.id.secondaryLabelTxt);
    locationLabelTxt = root.findViewById(R.id.locationLabelTxt);
    heartButton = root.findViewById(R.id.heartButton);
    shareBtn = root.findViewById(R.id.shareBtn);
    editBtn = root.findViewById(R.id.editBtn);
    tabLayout = root.findViewById(R.id.tabLayout);
    viewPager = root.findViewById(R.id.viewPager);
    colorBottomContainer = root.findViewById(R.id.colorBottomContainer);
    addRemoveBtn = root.findViewById(R.id.addRemoveBtn);
    visulaiseNowBtn = root.findViewById(R.id.visulaiseNowBtn);
  }
}
