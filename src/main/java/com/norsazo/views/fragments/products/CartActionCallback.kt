/*
 * Runs a cart action when a NetworkUtils result arrives, choosing the fragment and payload by
 * kind. Kind 0 adds a product from ProductDetailFragment, and any other value checks out a
 * ShoppingCart from ShoppingCartFragment. AccountHelper decides whether a login step comes before
 * the action.
 */
package com.norsazo.views.fragments.products

import com.norsazo.entity.brands.Products
import com.norsazo.framework.base.BaseFragment
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.NetworkUtils
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import kotlin.jvm.internal.TextLookup

class CartActionCallback(
    val target: BaseFragment,
    val helper: AccountHelper,
    val key: String?,
    unusedKey: String?,
    val payload: Any?,
    val kind: Int
) : NetworkUtils.ResultCallback {

    override fun onResult() {
        when (kind) {
            0 -> {
                // target and payload must match kind; a fragment of the other type fails the cast.
                val fragment = target as ProductDetailFragment
                val product = payload as Products?
                if (helper.ensureLoggedIn(fragment.requireActivity(), key)) {
                    fragment.addProductToCart(product)
                }
            }
            else -> {
                val fragment = target as ShoppingCartFragment
                val cart = payload as ShoppingCart?
                if (helper.isLoginRequired()) {
                    if (helper.ensureLoggedIn(fragment.requireActivity(), key)) {
                        fragment.proceedToCheckout(cart)
                    }
                } else if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    fragment.proceedToCheckout(cart)
                } else {
                    NetworkUtils.showAlert(
                        fragment.requireContext(),
                        TextLookup.text(fragment.getContext(), "akzo_storelocator_network_error_msg") + " " +
                            TextLookup.text(fragment.getContext(), "akzo_storelocator_connection_error_msg"),
                        null
                    )
                }
            }
        }
    }
}
