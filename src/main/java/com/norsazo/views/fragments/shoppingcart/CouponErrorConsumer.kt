package com.norsazo.views.fragments.shoppingcart

import android.view.View
import io.reactivex.functions.Action

/** A discount code request ended, either way (kind 1): the progress bar goes. */
class CouponErrorConsumer(val fragment: ShoppingCartFragment, val kind: Int) : Action {
    override fun run() {
        fragment.binding.progressLayout.progressBar.visibility = View.GONE
    }
}
