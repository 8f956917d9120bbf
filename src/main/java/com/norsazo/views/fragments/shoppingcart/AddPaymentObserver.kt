package com.norsazo.views.fragments.shoppingcart

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import io.reactivex.observers.DisposableSingleObserver

/** The cart is now the signed-in customer's: the payment session starts. */
class AddPaymentObserver(val fragment: PaymentFragment) : DisposableSingleObserver<ShoppingCart>() {

    override fun onSuccess(cart: ShoppingCart) = fragment.fetchPaymentStatus()

    override fun onError(e: Throwable) = showPaymentError(fragment)
}
