/*
 * Resolves an address form as eight input pairs, each an EditText with its TextInputLayout,
 * looking all sixteen views up once in the constructor and holding them in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_address. */
public class FragmentAddressBinding extends ViewDataBinding {
  /**
   * Each input sits next to its TextInputLayout field, which offers setError and setHint for that
   * entry; adding an entry means adding both fields and both lookups.
   */
  public final EditText firstNameInput;
  public final TextInputLayout firstNameLayout;
  public final EditText lastNameInput;
  public final TextInputLayout lastNameLayout;
  public final EditText streetInput;
  public final TextInputLayout streetLayout;
  public final EditText houseInput;
  public final TextInputLayout houseLayout;
  public final EditText cityInput;
  public final TextInputLayout cityLayout;
  public final EditText postcodeInput;
  public final TextInputLayout postcodeLayout;
  public final EditText phoneInput;
  public final TextInputLayout phoneLayout;
  public final EditText emailInput;
  public final TextInputLayout emailLayout;

  public FragmentAddressBinding(View root, DataBindingComponent component) {
    super(root);
    // Lookups are independent of one another: a missing id leaves only that field null, while a
    // view of the wrong class under any id throws ClassCastException before the binding exists.
    firstNameInput = root.findViewById(R.id.firstNameInput);
    firstNameLayout = root.findViewById(R.id.firstNameLayout);
    lastNameInput = root.findViewById(R.id.lastNameInput);
    lastNameLayout = root.findViewById(R.id.lastNameLayout);
    streetInput = root.findViewById(R.id.streetInput);
    streetLayout = root.findViewById(R.id.streetLayout);
    houseInput = root.findViewById(R.id.houseInput);
    houseLayout = root.findViewById(R.id.houseLayout);
    cityInput = root.findViewById(R.id.cityInput);
    cityLayout = root.findViewById(R.id.cityLayout);
    postcodeInput = root.findViewById(R.id.postcodeInput);
    postcodeLayout = root.findViewById(R.id.postcodeLayout);
    phoneInput = root.findViewById(R.id.phoneInput);
    phoneLayout = root.findViewById(R.id.phoneLayout);
    emailInput = root.findViewById(R.id.emailInput);
    emailLayout = root.findViewById(R.id.emailLayout);
  }
}
