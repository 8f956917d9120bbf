// Stands in for the drop-in's payment component dialog; v0() is the drop-in it reports to.
package com.adyen.checkout.dropin.ui.component;

import androidx.fragment.app.DialogFragment;
import com.adyen.checkout.dropin.DropIn;

public class f_2 extends DialogFragment {
    public DropIn.Protocol v0() {
        return DropIn.protocol;
    }
}
