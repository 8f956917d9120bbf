// Stands in for the drop-in's animation listener that removes the old view from its frame when it has slid out.
package com.adyen.checkout.dropin.ui.component;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public final class b_2 implements Animation.AnimationListener {
    private final View oldView;
    private final FrameLayout frame;

    public b_2(View oldView, FrameLayout frame) {
        this.oldView = oldView;
        this.frame = frame;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        frame.removeView(oldView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
