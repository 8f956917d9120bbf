/*
 * Resolves two views of a scan result layout: scannedColour, typed as a plain View, and a
 * RecyclerView of matches.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_nix_color_scan_result. */
public class FragmentNixColorScanResultBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods such as setBackgroundColor are usable without a cast.
   */
  public final View scannedColour;
  public final RecyclerView matchesView;

  public FragmentNixColorScanResultBinding(View root, DataBindingComponent component) {
    super(root);
    scannedColour = root.findViewById(R.id.scannedColour);
    matchesView = root.findViewById(R.id.matchesView);
  }
}
