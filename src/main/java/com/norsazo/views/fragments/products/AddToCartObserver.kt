/*
 * Receives the result of an add-to-cart request made for ProductDetailFragment. On success it
 * saves the cart's line-item count in prefs as total_line_items, refreshes the fragment's cart and
 * badge, and runs the cart update notifications. On failure it shows an error dialog with
 * ErrorDialogListener(0).
 */
package com.norsazo.views.fragments.products

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.utils.CartUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ErrorDialogFragment
import kotlin.jvm.internal.TextLookup
import io.reactivex.observers.DisposableSingleObserver

class AddToCartObserver(val fragment: ProductDetailFragment) : DisposableSingleObserver<ShoppingCart>() {

    override fun onSuccess(cart: ShoppingCart) {
        fragment.prefs.setInt("total_line_items", cart.lineItems.size)
        ProductDetailFragment.refreshCart(fragment, cart)
        CartUtils.notifyCartUpdated()
        fragment.updateCartBadge()
        ProductDetailFragment.notifyCartChanged(fragment)
        // The analytics push needs both an attached MainActivity and a logged-in session; a null
        // activity skips it.
        val main = fragment.getActivity() as MainActivity?
        if (main != null && fragment.session.isLoggedIn) {
            (fragment.getActivity() as MainActivity).analyticsTracker.pushEvent("addToCart")
        }
    }

    override fun onError(e: Throwable) {
        ErrorDialogFragment.newInstance(
            TextLookup.text(fragment.getActivity(), "ecommerce_product_add_to_cart_failed_msg"),
            TextLookup.text(fragment.getActivity(), "web_successsentconfirmbutton")
        ).showDialog(fragment.getParentFragmentManager(), ErrorDialogListener(0), null)
    }
}
