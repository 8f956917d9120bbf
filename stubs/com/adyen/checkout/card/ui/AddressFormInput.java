// Stands in for the payment SDK's address form: its field's changes go to the app's merged CallbackDispatcher
// (any kind from 3); i() takes an edited field's text.
package com.adyen.checkout.card.ui;

import android.content.Context;
import android.text.Editable;
import android.widget.LinearLayout;
import app.ui.clicks.CallbackDispatcher;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

public class AddressFormInput extends LinearLayout {
    public String lastInput;

    public AddressFormInput(Context context) {
        super(context);
        AdyenTextInputEditText field = new AdyenTextInputEditText(context);
        field.setOnChangeListener(new CallbackDispatcher(this, 3));
        addView(field);
    }

    public static void i(AddressFormInput input, Editable editable) {
        input.lastInput = editable.toString();
    }
}
