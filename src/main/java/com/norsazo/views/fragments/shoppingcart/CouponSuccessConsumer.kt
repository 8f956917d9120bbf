package com.norsazo.views.fragments.shoppingcart

import android.view.View
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** A discount code request starts (kind 1): the cart shows its progress bar. */
class CouponSuccessConsumer(val fragment: ShoppingCartFragment, val kind: Int) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        fragment.binding.progressLayout.progressBar.visibility = View.VISIBLE
    }
}
