/*
 * Click listener that forwards a view click, together with the stored fragment, to a static
 * handler chosen by kind: 0 goes to ArFragment and any other value to CameraFragment.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;

public final class CameraClickListener implements View.OnClickListener {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    /**
     * Must be an ArFragment when kind is 0 and a CameraFragment otherwise, because onClick casts
     * it without checking.
     */
    public final BaseFragment fragment;

    public CameraClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArFragment.onActionClick((ArFragment) this.fragment, view);
                return;
            default:
                CameraFragment.onActionClick((CameraFragment) this.fragment, view);
                return;
        }
    }
}
