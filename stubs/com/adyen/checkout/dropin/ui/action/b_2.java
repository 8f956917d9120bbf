// Stands in for the drop-in's action dialog; t0() is the drop-in it reports to.
package com.adyen.checkout.dropin.ui.action;

import androidx.fragment.app.DialogFragment;
import com.adyen.checkout.dropin.DropIn;

public class b_2 extends DialogFragment {
    public DropIn.Protocol t0() {
        return DropIn.protocol;
    }
}
