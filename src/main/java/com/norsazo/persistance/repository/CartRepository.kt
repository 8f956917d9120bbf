/*
 * Passes cart requests through to BackendApi via ApiClient.api and builds the small JSON bodies
 * the cart endpoints expect. Every method returns the Retrofit Single unsubscribed with no
 * scheduler set. The caller must therefore subscribe off the main thread and choose where results
 * arrive.
 */
package com.norsazo.persistance.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norsazo.model.shoppingcart.address.AddressRequest
import com.norsazo.model.shoppingcart.cart.PaymentResponse
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.network.ApiClient
import io.reactivex.Single

/** Carts and orders on the backend; a cart is reached by its number and token. */
class CartRepository {

    fun createCart(): Single<ShoppingCart> = ApiClient.api.createCart()

    fun getCart(cartNumber: String?, token: String?): Single<ShoppingCart> = ApiClient.api.getCart(cartNumber, token)

    /**
     * Wraps the array as {"items": [...]}; each element carries quantity, articleNumber and
     * colorUid, as BackendApi describes.
     */
    fun addCartItems(cartNumber: String?, token: String?, items: JsonArray): Single<ShoppingCart> =
        ApiClient.api.addCartItems(cartNumber, token, JsonObject().apply { add("items", items) })

    /**
     * The argument order differs from BackendApi.updateCartItem, which takes the item id before
     * the token; the body is {"quantity": quantity}.
     */
    fun updateCartItem(cartNumber: String?, token: String?, itemId: Int, quantity: Int): Single<ShoppingCart> =
        ApiClient.api.updateCartItem(cartNumber, itemId, token, JsonObject().apply { addProperty("quantity", quantity) })

    /**
     * This is the same reordering of token and item id as updateCartItem.
     */
    fun deleteCartItem(cartNumber: String?, token: String?, itemId: Int): Single<ShoppingCart> = ApiClient.api.deleteCartItem(cartNumber, itemId, token)

    fun removeCoupon(cartNumber: String?, token: String?): Single<ShoppingCart> = ApiClient.api.removeCoupon(cartNumber, token)

    fun getOrders(): Single<List<ShoppingCart>> = ApiClient.api.getOrders()

    /**
     * Each map entry becomes one property of the JSON body.
     */
    fun applyCoupon(cartNumber: String?, token: String?, coupon: Map<String, String>): Single<ShoppingCart> =
        ApiClient.api.applyCoupon(cartNumber, token, coupon)

    fun setOrderAddress(orderNumber: String?, token: String?, address: AddressRequest): Single<ShoppingCart> =
        ApiClient.api.setOrderAddress(orderNumber, token, address)

    /**
     * No token is sent; the body is {"userId": userId}, and a null userId becomes a JSON null.
     */
    fun assignCustomer(cartNumber: String?, userId: String?): Single<ShoppingCart> =
        ApiClient.api.assignCustomer(cartNumber, JsonObject().apply { addProperty("userId", userId) })

    /**
     * The token goes into the body beside channel and locale, not into the query as for the other
     * cart calls.
     */
    fun createPaymentSession(cartNumber: String?, channel: String, token: String?, locale: String): Single<PaymentResponse> =
        ApiClient.api.createPaymentSession(cartNumber, JsonObject().apply {
            addProperty("channel", channel); addProperty("token", token); addProperty("locale", locale)
        })
}
