/*
 * Concrete form of FragmentColourScannerBinding; it adds no views, and its public constructor only
 * forwards root and component, so all eighteen fields are set in the parent.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Built by the mapper for layout fragment_colour_scanner_choose_image_redesign. */
public class FragmentColourScannerChooseImageRedesignBinding extends FragmentColourScannerBinding {
  public FragmentColourScannerChooseImageRedesignBinding(View root, DataBindingComponent component) {
    super(root, component);
  }
}
