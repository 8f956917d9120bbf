/*
 * Rx consumer whose kind is fixed by the constructor that builds it, so the payload type always
 * matches its branch. The camera constructor sets kind 0, keeps a list and a string, and forwards
 * them with an emitted Integer to CameraFragment.onCountLoaded. The paint-calculator constructor
 * sets kind 1, keeps a string and a HashMap, and when a ShoppingCart arrives asks the fragment to
 * create a cart from it.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class CartUpdateConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    public final BaseFragment fragment;
    /**
     * A List for kind 0 and a HashMap for kind 1.
     */
    public final Object payload;
    public final String text;

    public CartUpdateConsumer(CameraFragment cameraFragment, List list, String str) {
        this.kind = 0;
        this.fragment = cameraFragment;
        this.payload = list;
        this.text = str;
    }

    public CartUpdateConsumer(PaintCalculatorResultFragment paintCalculatorFragment2, String str, HashMap hashMap) {
        this.kind = 1;
        this.fragment = paintCalculatorFragment2;
        this.text = str;
        this.payload = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CameraFragment.onCountLoaded((CameraFragment) this.fragment, (List) this.payload, this.text, (Integer) obj);
                return;
            default:
                {
                    PaintCalculatorResultFragment calculator = (PaintCalculatorResultFragment) this.fragment;
                    ShoppingCart cart = (ShoppingCart) obj;
                    // Combines the emitted cart's number and token with the string and map
                    // captured when this consumer was built.
                    calculator.createCartWithItems(cart.getCartNumber(), cart.getToken(), this.text, (HashMap) this.payload);
                    return;
                }
        }
    }
}
