// Stands in for the payment SDK's swipe-to-reveal row; b() slides the row back over its underlay.
package com.adyen.checkout.components.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AdyenSwipeToRevealLayout extends FrameLayout {
    public AdyenSwipeToRevealLayout(Context context) {
        super(context);
    }

    public void b() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0f);
        }
    }

    public interface a_2 {
    }
}
