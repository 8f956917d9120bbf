/*
 * Wraps the root of a browse and upload image layout; the constructor resolves no children and
 * declares no fields.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentColourScannerBrowseAndUploadImageBinding extends ViewDataBinding {
  public FragmentColourScannerBrowseAndUploadImageBinding(View root, DataBindingComponent component) {
    super(root);
  }
}
