// Stands in for the drop-in's action dialog; t0() is the drop-in it reports to. Its view is the button that
// ends the action, whose click the app's merged ClickDispatcher (kind 4) handles.
package com.adyen.checkout.dropin.ui.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.DialogFragment;
import app.ui.clicks.ClickDispatcher;
import com.adyen.checkout.dropin.DropIn;

public class b_2 extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Button done = new Button(requireContext());
        done.setOnClickListener(new ClickDispatcher(this, 4));
        return done;
    }

    public DropIn.Protocol t0() {
        return DropIn.protocol;
    }
}
