/*
 * Handles the result of an add-to-cart request for PaintCalculatorResultFragment, working directly
 * on that fragment's binding, preferences, articles list and fragment manager. On success it hides
 * the progress bar and stores the cart's line-item count. It then logs an add-to-cart analytics
 * event for each AddToCartFBEvent that has a non-empty friendly price, calls
 * CartUtils.notifyCartUpdated and shows a confirmation dialog. On error it hands the throwable
 * back to the fragment.
 */
package com.norsazo.views.fragments.paintcalculator

import android.os.Bundle
import android.view.View
import com.norsazo.analytics.AnalyticsParams
import com.norsazo.model.fbevent.AddToCartFBEvent
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.utils.CartUtils
import com.norsazo.views.ConfirmationDialog
import kotlin.jvm.internal.TextLookup
import io.reactivex.observers.DisposableSingleObserver

class AddToCartObserver(val fragment: PaintCalculatorResultFragment) : DisposableSingleObserver<ShoppingCart>() {

    override fun onSuccess(shopCartModel: ShoppingCart) {
        val fragmentInstance = fragment
        fragmentInstance.binding.progressLayout.progressBar.visibility = View.GONE
        val totalLineItems = shopCartModel.lineItems.size
        // The stored value is the cart's total number of line items after the add, not the number
        // just added.
        fragmentInstance.preferenceManager.setInt("total_line_items", totalLineItems)

        if (fragmentInstance.articles != null && fragmentInstance.articles!!.size>0 ) {

            val iterator = fragmentInstance.articles!!.iterator()
            while (iterator.hasNext()) {
                // The safe cast skips any entry in articles that is not an AddToCartFBEvent.
                val fbObj = iterator.next() as? AddToCartFBEvent
                if (fbObj != null) {
                    val friendlyPrice = fbObj.friendlyPrice
                    // Entries whose friendly price is null or empty are not logged. The currency
                    // comes from the returned cart, not from the entry.
                    if (friendlyPrice != null && !friendlyPrice.isEmpty()) {
                        val currency = shopCartModel.currency
                        AnalyticsParams.getInstance(fragmentInstance.context)
                        AnalyticsParams.logAddToCart(fragmentInstance.context, fbObj.fbContentList, fbObj.productName, fbObj.price, currency)
                    }
                }
            }
        }


        CartUtils.notifyCartUpdated()
        val screenName = PaintCalculatorResultFragment.TAG
        // The dialog's text travels in its arguments bundle under these keys. The screen name is
        // the result fragment's TAG.
        val dialog = ConfirmationDialog(null, fragmentInstance, null)
        val bundle = Bundle()
        bundle.putString("Screen Name", screenName)
        bundle.putString("Confirmation Message",
            TextLookup.text(fragmentInstance.context, "tooltips_akzo_products_productdetails_addtocartsuccesstitle"))
        bundle.putString("Positive Button",
            TextLookup.text(fragmentInstance.activity, "ecommerce_continue_shopping_msg"))
        bundle.putString("Negative Button", TextLookup.text(fragmentInstance.activity, "ecommerce_view_cart_title"))
        bundle.putBoolean("hideAlertIconFlag", true)
        dialog.arguments = bundle
        dialog.showDialog(fragmentInstance.fragmentManager)
    }

    override fun onError(error: Throwable) {
        // The fragment decides how to present the failure.
        fragment.showAddToCartError(error)
     }
}
