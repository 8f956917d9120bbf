// Stands in for the drop-in's payment component dialog; v0() is the drop-in it reports to. Its view is the
// pay button, whose click the app's merged ClickDispatcher (kind 5) handles.
package com.adyen.checkout.dropin.ui.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.DialogFragment;
import app.ui.clicks.ClickDispatcher;
import com.adyen.checkout.dropin.DropIn;

public class f_2 extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Button pay = new Button(requireContext());
        pay.setText("Pay");
        pay.setOnClickListener(new ClickDispatcher(this, 5));
        return pay;
    }

    public DropIn.Protocol v0() {
        return DropIn.protocol;
    }
}
