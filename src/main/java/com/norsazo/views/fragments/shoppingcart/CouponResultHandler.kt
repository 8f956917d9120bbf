/*
 * Records the outcome of a discount code request in the cart's discount row and redraws the cart.
 * Both outcomes store the code the shopper typed, so the row keeps showing it. Success shows the
 * cart that came back. Failure redraws the cart already on screen, with the error flag and
 * message.
 */
package com.norsazo.views.fragments.shoppingcart

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import io.reactivex.observers.DisposableSingleObserver
import kotlin.jvm.internal.TextLookup

/** The answer to a discount code: applied (the cart with its discount) or refused. */
class CouponResultHandler(val fragment: ShoppingCartFragment, val code: String) : DisposableSingleObserver<ShoppingCart>() {

    override fun onSuccess(cart: ShoppingCart) {
        val discount = fragment.discount
        discount.discountCode = code
        discount.isDiscountApplied = true
        discount.isError = false
        discount.successMessage = TextLookup.text(fragment.context, "ecommerce_discount_applied_msg")
        // The returned cart already carries the discount, so its totals replace the old ones.
        fragment.showCart(cart)
    }

    override fun onError(e: Throwable) {
        val discount = fragment.discount
        discount.discountCode = code
        discount.isDiscountApplied = false
        discount.isError = true
        discount.errorMessage = TextLookup.text(fragment.context, "ecommerce_discountcodeerrortitle")
        // The previous cart is drawn again so that only the discount row changes.
        fragment.showCart(fragment.cart)
    }
}
