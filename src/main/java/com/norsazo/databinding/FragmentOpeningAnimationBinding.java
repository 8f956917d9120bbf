/*
 * Exposes the single ViewPager of the opening layout, looked up by onboardingPager from the root;
 * no adapter is set here.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_opening_animation. */
public class FragmentOpeningAnimationBinding extends ViewDataBinding {
  /**
   * androidx ViewPager, not the ViewPager2 used in FragmentPaintCalculatorBinding.
   */
  public final ViewPager onboardingPager;

  public FragmentOpeningAnimationBinding(View root, DataBindingComponent component) {
    super(root);
    onboardingPager = root.findViewById(R.id.onboardingPager);
  }
}
