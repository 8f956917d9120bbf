package com.norsazo.views.fragments.shoppingcart

import android.view.View
import com.adyen.checkout.dropin.DropIn
import com.norsazo.model.shoppingcart.cart.PaymentResponse
import io.reactivex.observers.DisposableSingleObserver
import kotlin.jvm.internal.TextLookup

/** The payment session: it starts the drop-in, whose result comes back to onActivityResult. */
class PaymentStatusObserver(val fragment: PaymentFragment) : DisposableSingleObserver<PaymentResponse>() {

    override fun onSuccess(session: PaymentResponse) {
        DropIn.startPayment(fragment, session)
    }

    override fun onError(e: Throwable) = showPaymentError(fragment)
}

/** Swaps the payment layout for the error layout with the generic error text. */
internal fun showPaymentError(fragment: PaymentFragment) {
    fragment.binding.errorLayout.visibility = View.VISIBLE
    fragment.binding.paymentLayout.visibility = View.GONE
    fragment.binding.errorMessageText.text = TextLookup.text(fragment.context, "ecommerce_generic_error_msg")
}
