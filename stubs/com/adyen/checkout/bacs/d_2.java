// Stands in for the direct debit confirmation view; d() attaches it to the component.
package com.adyen.checkout.bacs;

import android.content.Context;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwner;

public class d_2 extends LinearLayout {
    public a_2 component;

    public d_2(Context context) {
        super(context);
    }

    public void d(a_2 component, LifecycleOwner owner) {
        this.component = component;
    }
}
