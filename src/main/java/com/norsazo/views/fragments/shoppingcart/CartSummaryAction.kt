package com.norsazo.views.fragments.shoppingcart

import android.view.View
import io.reactivex.functions.Action

/** The address request ended (kind 0): the progress bar goes. */
class CartSummaryAction(val fragment: CartSummaryFragment, val kind: Int) : Action {
    override fun run() {
        fragment.binding.progressLayout.progressBar.visibility = View.GONE
    }
}
