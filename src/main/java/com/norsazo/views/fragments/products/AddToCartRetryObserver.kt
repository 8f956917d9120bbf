/*
 * Success handling matches AddToCartObserver step for step: the line-item count is saved as
 * total_line_items, the cart and badge are refreshed, and logged-in users get an addToCart push.
 * On failure the same error dialog is shown, but with LandingHomeClickListener(2) as its listener.
 */
package com.norsazo.views.fragments.products

import com.norsazo.adapters.LandingHomeClickListener
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.utils.CartUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ErrorDialogFragment
import kotlin.jvm.internal.TextLookup
import io.reactivex.observers.DisposableSingleObserver

class AddToCartRetryObserver(val fragment: ProductDetailFragment) : DisposableSingleObserver<ShoppingCart>() {

    override fun onSuccess(cart: ShoppingCart) {
        fragment.prefs.setInt("total_line_items", cart.lineItems.size)
        ProductDetailFragment.refreshCart(fragment, cart)
        CartUtils.notifyCartUpdated()
        fragment.updateCartBadge()
        ProductDetailFragment.notifyCartChanged(fragment)
        // Once the fragment is detached, getActivity() returns null and only the push is skipped;
        // the prefs and cart updates above have already run.
        val main = fragment.getActivity() as MainActivity?
        if (main != null && fragment.session.isLoggedIn) {
            (fragment.getActivity() as MainActivity).analyticsTracker.pushEvent("addToCart")
        }
    }

    override fun onError(e: Throwable) {
        ErrorDialogFragment.newInstance(
            TextLookup.text(fragment.getActivity(), "ecommerce_product_add_to_cart_failed_msg"),
            TextLookup.text(fragment.getActivity(), "web_successsentconfirmbutton")
        ).showDialog(fragment.getParentFragmentManager(), LandingHomeClickListener(2), null)
    }
}
