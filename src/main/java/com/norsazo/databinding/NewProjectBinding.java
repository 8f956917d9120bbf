/*
 * Abstract base that looks up a new-project form's container, close icon, name and description
 * inputs and done button from its root, storing each as a final field fixed at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_new_project, as its screens declare them. */
public abstract class NewProjectBinding extends ViewDataBinding {
  public final LinearLayout newProjectLayout;
  public final ImageView closeIconNewProject;
  public final EditText projectName;
  public final EditText projectDescription;
  public final Button btnNewProjectDone;

  protected NewProjectBinding(View root, DataBindingComponent component) {
    super(root);
    newProjectLayout = root.findViewById(R.id.newProjectLayout);
    // Snake-case ids here (close_icon_new_project, btn_new_project_done) map to camel-case field
    // names, so search by id, not by field name, when editing the layout.
    closeIconNewProject = root.findViewById(R.id.close_icon_new_project);
    projectName = root.findViewById(R.id.projectName);
    projectDescription = root.findViewById(R.id.projectDescription);
    btnNewProjectDone = root.findViewById(R.id.btn_new_project_done);
  }
}
