/*
 * Resolves the paint calculator views and wires its keypad in the constructor, where each key's
 * tag sets its label and the string that its click sends to the owning fragment.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import androidx.fragment.app.FragmentManager;
import com.norsazo.views.fragments.paintcalculator.CalculatorListener;
import kotlin.jvm.internal.TextLookup;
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
  /** Keys tagged "0".."9", "sep" (the separator text) and "calculate"; each press goes to the CalculatorListener screen. */
  public final GridLayout keypad;

  protected FragmentPaintCalculatorBinding(View root, DataBindingComponent component) {
    super(root);
    toolbarLayout = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbarLayout), component);
    productName = root.findViewById(R.id.productName);
    resultText = root.findViewById(R.id.resultText);
    tabLayout = root.findViewById(R.id.tabLayout);
    viewPager = root.findViewById(R.id.viewPager);
    progressLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
    keypad = root.findViewById(R.id.keypad);
    for (int i = 0; i < keypad.getChildCount(); i++) {
      // Each keypad child must be a Button with a String tag, or the cast or the equals call
      // throws.
      Button key = (Button) keypad.getChildAt(i);
      String tag = (String) key.getTag();
      if (tag.equals("sep")) key.setText(TextLookup.text(root.getContext(), "paintcalculator_measurementseparator"));
      if (tag.equals("calculate")) key.setText(TextLookup.text(root.getContext(), "paintcalculator_calculate"));
      // Runs after the setText above, so the separator key sends its looked-up label while every
      // other key sends its tag: a key tagged "7" sends "7", and the calculate key sends
      // "calculate".
      String value = tag.equals("sep") ? key.getText().toString() : tag;
      // The fragment is found when the key is clicked, not here, so by then the view must sit in a
      // fragment that implements CalculatorListener.
      key.setOnClickListener(v -> ((CalculatorListener) FragmentManager.findFragment(v)).sendCalculatorInput(value));
    }
  }
}
