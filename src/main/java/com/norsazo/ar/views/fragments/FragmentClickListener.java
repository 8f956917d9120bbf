/*
 * Click listener that passes the click and the stored fragment to a static close handler: kind 0
 * targets ArFragment and any other kind RecentColoursBottomSheetFragment.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    /**
     * Its runtime type must match the kind, since onClick casts it without checking.
     */
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArFragment.onCloseClick((ArFragment) this.fragment, view);
                return;
            default:
                RecentColoursBottomSheetFragment.onCloseClick((RecentColoursBottomSheetFragment) this.fragment, view);
                return;
        }
    }
}
