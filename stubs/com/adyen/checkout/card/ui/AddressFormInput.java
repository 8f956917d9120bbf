// Stands in for the payment SDK's address form; i() takes an edited field's text.
package com.adyen.checkout.card.ui;

import android.content.Context;
import android.text.Editable;
import android.widget.LinearLayout;

public class AddressFormInput extends LinearLayout {
    public String lastInput;

    public AddressFormInput(Context context) {
        super(context);
    }

    public static void i(AddressFormInput input, Editable editable) {
        input.lastInput = editable.toString();
    }
}
