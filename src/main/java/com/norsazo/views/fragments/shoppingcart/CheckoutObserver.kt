package com.norsazo.views.fragments.shoppingcart

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import io.reactivex.observers.DisposableSingleObserver
import kotlin.jvm.internal.TextLookup

/** The cart being paid for: its total goes on the pay button. */
class CheckoutObserver(val fragment: PaymentFragment) : DisposableSingleObserver<ShoppingCart>() {

    override fun onSuccess(cart: ShoppingCart) {
        fragment.binding.payButton.text = String.format(TextLookup.text(fragment.context, "commerce_pay_total"), cart.displayTotal)
    }

    override fun onError(e: Throwable) = showPaymentError(fragment)
}
