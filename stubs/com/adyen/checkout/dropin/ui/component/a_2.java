// Stands in for the drop-in's direct debit dialog: u0() is its component, n.d the frame that holds the input or confirmation view.
package com.adyen.checkout.dropin.ui.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.adyen.checkout.bacs.n;

public class a_2 extends f_2 {
    public final com.adyen.checkout.bacs.a_2 component = new com.adyen.checkout.bacs.a_2();
    public Binding n;

    public Object u0() {
        return component;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        FrameLayout frame = new FrameLayout(requireContext());
        frame.addView(new n(requireContext(), component));
        n = new Binding(frame);
        return frame;
    }

    public static final class Binding {
        public final FrameLayout d;

        Binding(FrameLayout frame) {
            d = frame;
        }
    }
}
