// Stands in for the drop-in's direct debit dialog: u0() is its component, n.d the frame that holds the input or
// confirmation view, below it the pay button, whose click the app's merged ClickDispatcher2 (kind 2) handles.
package com.adyen.checkout.dropin.ui.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.ui.clicks.ClickDispatcher2;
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
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(frame);
        Button pay = new Button(requireContext());
        pay.setOnClickListener(new ClickDispatcher2(this, 2));
        layout.addView(pay);
        return layout;
    }

    public static final class Binding {
        public final FrameLayout d;

        Binding(FrameLayout frame) {
            d = frame;
        }
    }
}
