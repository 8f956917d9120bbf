/*
 * Moves checkout from the address stage to payment once the address request succeeds. It opens
 * PaymentFragment with the summary fragment's cart number and token. On failure, it leaves the
 * summary screen showing its failure message.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.views.activities.MainActivity
import io.reactivex.observers.DisposableSingleObserver

/** The addresses are set: checkout goes on to payment. */
class SetAddressObserver(val fragment: CartSummaryFragment) : DisposableSingleObserver<ShoppingCart>() {

    /**
     * The cart in the answer goes unused; the payment step gets its identifiers from the summary
     * fragment.
     */
    override fun onSuccess(cart: ShoppingCart) {
        val payment = PaymentFragment()
        payment.arguments = Bundle().apply {
            putString("cart_number", fragment.cartNumber)
            putString("cart_token", fragment.cartToken)
        }
        (fragment.activity as MainActivity).addFragment(payment)
    }

    override fun onError(e: Throwable) = fragment.showFailedError()
}
