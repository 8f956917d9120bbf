/*
 * Wraps CartRepository calls for the cart screens and keeps the cart's identity between launches.
 * fetchCart reuses the stored number and token, or creates a cart and stores them. addCartItems
 * sends JSON items built by createCartItem and stores the returned line count, which
 * getCartQuantity later reads. Creation and add results are pushed to bus subjects as
 * Notifications, so listeners receive errors as values.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.CartRepository
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The shopping cart. Its number and token are kept in norsazo_preferences ("cart_number",
 * "cart_token") and its line count in "total_line_items"; creation and item adds are announced
 * on [StoreEventBus].
 */
class CartViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val cartRepository = CartRepository()
    var mainActivity: MainActivity? = null
    private val preferences = SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE)

    fun getCart(cartNumber: String?, token: String?): Single<ShoppingCart> = cartRepository.getCart(cartNumber, token)

    /**
     * This is the same request as getCart, but it runs on the io scheduler and is delivered on the
     * main thread; getCart leaves threading to the caller.
     */
    fun getCartDetails(cartNumber: String?, token: String?): Single<ShoppingCart> =
        cartRepository.getCart(cartNumber, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun updateCartCount(count: Int) = preferences.setInt("total_line_items", count)

    /** The stored cart, or a new one (announced and stored) when there is none. */
    fun fetchCart(): Single<ShoppingCart> {
        val number = preferences.getString("cart_number", null)
        // Only a non-empty number counts, and a null token is passed on as is. This path neither
        // announces anything nor switches threads.
        if (!number.isNullOrEmpty()) return cartRepository.getCart(number, preferences.getString("cart_token", null))
        val bus = StoreEventBus.getInstance()
        // Announced while the Single is being built, before anyone subscribes to it.
        bus.cartCreationStarted.onNext(true)
        return cartRepository.createCart().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { cart ->
                preferences.setString("cart_number", cart.cartNumber)
                // Stored before cartCreated fires, so listeners reading preferences already see
                // the new cart.
                preferences.setString("cart_token", cart.token)
                bus.cartCreated.onNext(Notification.createOnNext(cart.cartNumber))
            }
            .doOnError { bus.cartCreated.onNext(Notification.createOnError(it)) }
    }

    /** Adds items made by [createCartItem]; the result goes to StoreEventBus.itemsAddedSubject. */
    fun addCartItems(cartNumber: String?, token: String?, items: List<Any?>): Disposable {
        val bus = StoreEventBus.getInstance()
        // Each item must be a JsonObject, as createCartItem returns; anything else throws
        // ClassCastException here, before any request is made.
        val body = JsonArray().also { array -> items.forEach { array.add(it as JsonObject) } }
        // The caller owns the returned Disposable. doFinally signals finished after a success, an
        // error or disposal.
        return cartRepository.addCartItems(cartNumber, token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { bus.addItemsStartedSubject.onNext(true) }
            .doFinally { bus.addItemsFinishedSubject.onNext(true) }
            .subscribe({ cart ->
                updateCartCount(cart.lineItems.size)
                // The stored count is the number of lines, not the sum of their quantities: two
                // lines of quantity 3 store 2.
                bus.itemsAdded.onNext(Notification.createOnNext(cart))
            }, { bus.itemsAdded.onNext(Notification.createOnError(it)) })
    }

    companion object {
        @JvmStatic
        fun createCartItem(quantity: Int, articleNumber: String?, colorUid: String?): Any = JsonObject().apply {
            // createCartItem(2, "A1", "C9") gives
            // {"quantity":2,"articleNumber":"A1","colorUid":"C9"}.
            addProperty("quantity", quantity); addProperty("articleNumber", articleNumber); addProperty("colorUid", colorUid)
        }

        /** Whether the shop is on ("ecommEnabled" in norsazo_configurations). */
        @JvmStatic
        fun isCartEnabled(context: Context?): Boolean =
            context != null && SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("ecommEnabled", false)

        /** Whether the cart holds anything (a badge is shown then). */
        @JvmStatic
        fun getCartQuantity(context: Context): Boolean =
            SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE).getInt("total_line_items", 0) > 0
    }
}
