/*
 * Abstract base finding a dialog's description text and OK button under the root;
 * SimpleErrorDialogBindingImpl is the concrete class that builds it.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout simple_error_dialog, as its screens declare them. */
public abstract class SimpleErrorDialogBinding extends ViewDataBinding {
  public final TextView descView;
  public final Button ok;

  protected SimpleErrorDialogBinding(View root, DataBindingComponent component) {
    super(root);
    // descView and ok are the same ids SuggestionBottomSheetBinding reads.
    descView = root.findViewById(R.id.descView);
    ok = root.findViewById(R.id.ok);
  }
}
