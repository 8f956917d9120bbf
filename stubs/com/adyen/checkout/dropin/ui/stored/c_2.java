// Stands in for the drop-in's stored payment method dialog; t0() is the drop-in it reports to.
package com.adyen.checkout.dropin.ui.stored;

import androidx.fragment.app.DialogFragment;
import com.adyen.checkout.dropin.DropIn;

public class c_2 extends DialogFragment {
    public DropIn.Protocol t0() {
        return DropIn.protocol;
    }
}
