/*
 * Looks up a personal details card's first name, last name and mobile inputs, plus error texts for
 * the two name inputs, once from the card root.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout personal_details_card. */
public class PersonalDetailsCardBinding extends ViewDataBinding {
  public final EditText firstNameInput;
  public final TextView firstNameError;
  public final EditText lastNameInput;
  public final TextView lastNameError;
  public final EditText mobileInput;

  /**
   * Public constructor: it can wrap an already inflated card view, and every field is final, set
   * once from that root.
   */
  public PersonalDetailsCardBinding(View root, DataBindingComponent component) {
    super(root);
    firstNameInput = root.findViewById(R.id.firstNameInput);
    firstNameError = root.findViewById(R.id.firstNameError);
    lastNameInput = root.findViewById(R.id.lastNameInput);
    lastNameError = root.findViewById(R.id.lastNameError);
    mobileInput = root.findViewById(R.id.mobileInput);
  }
}
