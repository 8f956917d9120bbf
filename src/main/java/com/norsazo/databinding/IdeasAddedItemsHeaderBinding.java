/*
 * Binds one header row's text view by id under root at construction into a final field; it holds
 * nothing else.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Header row ("added items") of the added-colours screen. */
public class IdeasAddedItemsHeaderBinding extends ViewDataBinding {
  public final android.widget.TextView addedItemsText;

  public IdeasAddedItemsHeaderBinding(View root, DataBindingComponent component) {
    super(root);
    addedItemsText = root.findViewById(R.id.addedItemsText);
  }
}
