// Stands in for the card view: k is its input (b = expiry date), e the expiry field (its changes go to the app's
// merged CallbackDispatcher, kind 2), g its layout.
package com.adyen.checkout.bcmc;

import android.content.Context;
import android.widget.LinearLayout;
import app.ui.clicks.CallbackDispatcher;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class i_2 extends LinearLayout {
    public final Input k = new Input();
    public final ExpiryInput e;
    public final TextInputLayout g;
    private final a_2 component;

    public i_2(Context context, a_2 component) {
        super(context);
        this.component = component;
        e = new ExpiryInput(context);
        e.setOnChangeListener(new CallbackDispatcher(this, 2));
        g = new TextInputLayout(context);
        g.addView(e);
        addView(g);
    }

    public Object getComponent() {
        return component;
    }

    public static final class Input {
        public String b;
    }

    public static final class ExpiryInput extends AdyenTextInputEditText {
        ExpiryInput(Context context) {
            super(context);
        }

        public String getDate() {
            return getText().toString();
        }
    }
}
