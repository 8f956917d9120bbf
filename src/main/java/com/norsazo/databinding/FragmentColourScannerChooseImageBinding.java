/*
 * Keeps the scanner image and its capture button in final fields, looked up once when the binding
 * is built.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_colour_scanner_choose_image. */
public class FragmentColourScannerChooseImageBinding extends ViewDataBinding {
  public final ImageView image;
  public final Button captureButton;

  public FragmentColourScannerChooseImageBinding(View root, DataBindingComponent component) {
    super(root);
    // Field names differ from the ids: image reads scannerImage and captureButton reads
    // btnScannerCapture, so renaming an id changes these lookups, not the field names.
    image = root.findViewById(R.id.scannerImage);
    captureButton = root.findViewById(R.id.btnScannerCapture);
  }
}
