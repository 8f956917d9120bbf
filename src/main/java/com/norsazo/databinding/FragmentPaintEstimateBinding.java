/*
 * Resolves the paint estimate screen's views: a toolbar binding, product name, area value and
 * unit, estimated amount with subtitle, colour name and code, a colour-picker row, and price and
 * add-to-cart containers. One FullScreenProgressBarBinding is built and shared by three fields.
 * The class is abstract; FragmentPaintEstimateBindingImpl supplies the public constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_paint_estimate, as its screens declare them. */
public abstract class FragmentPaintEstimateBinding extends ViewDataBinding {
  /**
   * Named toolbar and looked up by R.id.toolbar, unlike the toolbarLayout field and id in the
   * other bindings.
   */
  public final ToolbarWithBackButtonBinding toolbar;
  public final TextView productName;
  public final LinearLayout areaInfo;
  public final TextView areaValue;
  public final TextView areaUnit;
  public final TextView estimatedAmount;
  public final TextView estimatedAmountSubtitle;
  public final LinearLayout colourLayout;
  public final TextView colourName;
  public final TextView colourCode;
  public final LinearLayout pickColourLayout;
  public final ImageView pickColourIcon;
  public final Button pickColourButton;
  public final LinearLayout priceLayout;
  public final LinearLayout addToCartLayout;
  /**
   * progressLayout == layout and layout == shimmerLayout are both true, so changes made through
   * any of the three reach one nested binding.
   */
  public final FullScreenProgressBarBinding progressLayout, layout, shimmerLayout;

  protected FragmentPaintEstimateBinding(View root, DataBindingComponent component) {
    super(root);
    toolbar = new ToolbarWithBackButtonBinding(root.findViewById(R.id.toolbar), component);
    productName = root.findViewById(R.id.productName);
    areaInfo = root.findViewById(R.id.areaInfo);
    areaValue = root.findViewById(R.id.areaValue);
    areaUnit = root.findViewById(R.id.areaUnit);
    estimatedAmount = root.findViewById(R.id.estimatedAmount);
    estimatedAmountSubtitle = root.findViewById(R.id.estimatedAmountSubtitle);
    colourLayout = root.findViewById(R.id.colourLayout);
    colourName = root.findViewById(R.id.colourName);
    colourCode = root.findViewById(R.id.colourCode);
    pickColourLayout = root.findViewById(R.id.pickColourLayout);
    pickColourIcon = root.findViewById(R.id.pickColourIcon);
    pickColourButton = root.findViewById(R.id.pickColourButton);
    priceLayout = root.findViewById(R.id.priceLayout);
    addToCartLayout = root.findViewById(R.id.addToCartLayout);
    // The chained assignment builds one binding from the progressLayout view; no view is looked up
    // under a layout or shimmerLayout id.
    progressLayout = layout = shimmerLayout = new FullScreenProgressBarBinding(root.findViewById(R.id.progressLayout), component);
  }
}
