/*
 * Holds the project-name text of one project row, looked up once from the row's root. A missing id
 * leaves the field null.
 */
package com.norsazo.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_project_item. */
public class LayoutProjectItemBinding extends ViewDataBinding {
  public final android.widget.TextView projectName;

  public LayoutProjectItemBinding(View root, DataBindingComponent component) {
    super(root);
    projectName = root.findViewById(R.id.projectName);
  }
}
