// Stands in for the direct debit input view: c.i is its text layout, with the account field (its changes go to the
// app's merged CallbackDispatcher, kind 1); h() tells the component the input changed.
package com.adyen.checkout.bacs;

import android.content.Context;
import android.widget.LinearLayout;
import app.ui.clicks.CallbackDispatcher;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class n extends LinearLayout {
    public final Binding c;
    private final a_2 component;

    public n(Context context, a_2 component) {
        super(context);
        this.component = component;
        c = new Binding(new TextInputLayout(context));
        AdyenTextInputEditText field = new AdyenTextInputEditText(context);
        field.setOnChangeListener(new CallbackDispatcher(this, 1));
        c.i.addView(field);
        addView(c.i);
    }

    public Object getComponent() {
        return component;
    }

    public void h() {
        String text = component.i.a_5;
        component.state.b = text != null && !text.trim().isEmpty();
    }

    public static final class Binding {
        public final TextInputLayout i;

        Binding(TextInputLayout layout) {
            i = layout;
        }
    }
}
