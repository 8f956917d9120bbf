// Stands in for the payment SDK's text field; b_2 is told when its text changes.
package com.adyen.checkout.components.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * setOnChangeListener adds a watcher per call, keeping earlier listeners; the payment SDK replaces
 * them.
 */
public class AdyenTextInputEditText extends EditText {
    public AdyenTextInputEditText(Context context) {
        super(context);
    }

    public void setOnChangeListener(b_2 listener) {
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                listener.e(s);
            }
        });
    }

    public interface b_2 {
        void e(Editable editable);
    }
}
