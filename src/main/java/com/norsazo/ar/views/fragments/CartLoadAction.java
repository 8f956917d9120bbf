/*
 * Carries a target and two strings so one object can act as an Rx Function or as a NetworkUtils
 * result callback. As a Function it ignores its input and asks the target, as a CartViewModel, for
 * the cart named by the two strings. As a callback, kind 0 passes both strings to
 * CameraFragment.onCartResult and any other kind runs an online check on a ColourScannerFragment.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.utils.NetworkUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerFragment;

import io.reactivex.functions.Function;

public final class CartLoadAction implements NetworkUtils.ResultCallback, Function {
    // Selects which of the grouped callbacks onResult runs.
    public final int kind;
    public final Object target;
    public final String first;
    public final String second;

    public CartLoadAction(int i, Object obj, String str, String str2) {
        this.kind = i;
        this.target = obj;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value is discarded; only the stored strings select the cart, passed in
        // first, second order.
        return ((CartViewModel) this.target).getCart(this.first, this.second);
    }

    @Override
    public final void onResult() {
        switch (this.kind) {
            case 0:
                CameraFragment.onCartResult((CameraFragment) this.target, this.first, this.second);
                return;
            default:
                {
                    ColourScannerFragment scanner = (ColourScannerFragment) this.target;
                    // proceed runs only when checkOnline returns true for the fragment's activity
                    // and the first string; otherwise nothing happens, and requireActivity throws
                    // if the fragment is detached.
                    if (scanner.accountHelper.checkOnline(scanner.requireActivity(), this.first)) {
                        scanner.proceed();
                    }
                    return;
                }
        }
    }
}
