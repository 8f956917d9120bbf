/*
 * Resolves a close button, a title text and a clear button from a toolbar root, once, into final
 * fields set by the public constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout toolbar_with_clear_text. */
public class ToolbarWithClearTextBinding extends ViewDataBinding {
  /**
   * closeButton here is a Button, while TooltipBinding's closeButton is an ImageView; the same
   * name does not mean the same type.
   */
  public final Button closeButton;
  public final TextView titleView;
  public final Button clearButton;

  public ToolbarWithClearTextBinding(View root, DataBindingComponent component) {
    super(root);
    closeButton = root.findViewById(R.id.closeButton);
    titleView = root.findViewById(R.id.titleView);
    clearButton = root.findViewById(R.id.clearButton);
  }
}
