// Stands in for the Facebook SDK's device-login dialog: u0() makes its content view, m is the current request, B0() starts a request (no login server: it only waits).
package com.facebook.login;

import android.view.View;
import android.widget.ProgressBar;
import androidx.fragment.app.DialogFragment;

public class i_2 extends DialogFragment {
    public Object m;

    public View u0(boolean isSmartLogin) {
        return new ProgressBar(requireContext());
    }

    public void B0(Object request) {
        m = request;
    }
}
