package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_paint_calculator, as its screens declare them. */
public abstract class FragmentPaintCalculatorBinding extends ViewDataBinding {
  public final ToolbarWithBackButtonBinding toolbarLayout;
  public final TextView productName;
  public final TextView resultText;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final FullScreenProgressBarBinding progressLayout;

  protected FragmentPaintCalculatorBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    productName = root.findViewById(R.id.productName);
    resultText = root.findViewById(R.id.resultText);
    tabLayout = root.findViewById(R.id.tabLayout);
    viewPager = root.findViewById(R.id.viewPager);
    progressLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
