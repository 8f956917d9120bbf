package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout activity_main. */
public class ActivityMainBinding extends ViewDataBinding {
  public final ImageView homeButton;
  public final View colourSelectionHeader;

  public ActivityMainBinding(View root, DataBindingComponent component) {
    super(root);
    homeButton = root.findViewById(R.id.homeButton);
    colourSelectionHeader = root.findViewById(R.id.colourSelectionHeader);
  }
}
