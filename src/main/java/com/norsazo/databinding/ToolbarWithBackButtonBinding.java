/*
 * Finds a toolbar, its title text, an action image and an error text under the root once;
 * ViewAllProjectProductsBinding builds one on its included toolbar view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout toolbar_with_back_button. */
public class ToolbarWithBackButtonBinding extends ViewDataBinding {
  public final Toolbar toolbarContainer;
  public final AppCompatTextView toolbarTitle;
  public final ImageView toolbarAction;
  public final TextView txtError;

  public ToolbarWithBackButtonBinding(View root, DataBindingComponent component) {
    super(root);
    // A null root cannot complete this constructor, since this lookup dereferences it.
    toolbarContainer = root.findViewById(R.id.toolbarContainer);
    // The field toolbarTitle reads id txtTitle, not toolbarTitle.
    toolbarTitle = root.findViewById(R.id.txtTitle);
    toolbarAction = root.findViewById(R.id.toolbarAction);
    txtError = root.findViewById(R.id.txtError);
  }
}
