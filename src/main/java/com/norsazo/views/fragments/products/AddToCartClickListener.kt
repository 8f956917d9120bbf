/*
 * Handles the add-to-cart click on the product detail screen. When online, it picks the article,
 * asks the fragment to add it to the cart, logs an add_to_cart analytics event and prepares an
 * AddToCartFBEvent on the fragment. All selection state it reads (article index and number, colour
 * uid, quantity, colour type) lives on ProductDetailFragment, so that selection must be made
 * before the click. Tinted products need a chosen colour; without one only a dialog asking for a
 * colour is shown. Offline, only a network alert appears.
 */
package com.norsazo.views.fragments.products

import android.view.View
import app.runnables.BundleFactory
import com.norsazo.analytics.AnalyticsParams
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.entity.brands.Products
import com.norsazo.entity.sku.Article
import com.norsazo.framework.base.MessageDialog
import com.norsazo.model.ProductToColourModel
import com.norsazo.model.fbevent.AddToCartFBEvent
import com.norsazo.utils.NetworkUtils
import kotlin.jvm.internal.TextLookup
import java.util.Collections

class AddToCartClickListener(
    val fragment: ProductDetailFragment,
    val product: Products,
    val articles: List<Article>?,
    val colours: List<*>?,
    model: ProductToColourModel?
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            androidx.activity.p.x("Product to Cart", "Click", fragment.trackingLabel)
            // Ready-mix products are added without a colour
            val tinted = !"Not Applicable".equals(product.getTintedOrReadyMix(), ignoreCase = true)
            var packSize: String? = ""
            val colourType: String?
            if (!tinted) {
                // The size check guards the index, and selectedArticleIndex must be within
                // articles. With no articles, the article number already stored on the fragment is
                // used.
                if (articles != null && articles.size > 0) {
                    articles[fragment.selectedArticleIndex].getFriendlyPackSize()
                    fragment.selectedArticleNumber = articles[fragment.selectedArticleIndex].getArticleNumber()
                }
                val articleNumber = fragment.selectedArticleNumber
                val colourUid = fragment.selectedColourUid
                fragment.addArticleToCart(fragment.quantity, articleNumber, colourUid)
                colourType = ""
            } else if (fragment.hasSelectedColour()) {
                if (articles != null && articles.size > 0) {
                    articles[fragment.selectedArticleIndex].getFriendlyPackSize()
                    fragment.selectedArticleNumber = articles[fragment.selectedArticleIndex].getArticleNumber()
                }
                val articleNumber = fragment.selectedArticleNumber
                val colourUid = fragment.selectedColourUid
                fragment.addArticleToCart(fragment.quantity, articleNumber, colourUid)
                colourType = fragment.colourType
            } else {
                MessageDialog(
                    fragment.getContext(),
                    TextLookup.text(fragment.getContext(), "ecommerce_addcolour_cart")
                ).show()
                colourType = ""
                // Nothing was added, so no add_to_cart event is logged.
                return
            }
            // Price fields come from the same selected article. With no articles both are empty,
            // so packSize stays empty and the check below skips the Facebook event.
            val friendlyPrice: String?
            val price: String?
            if (articles != null && articles.size > 0) {
                packSize = articles[fragment.selectedArticleIndex].getFriendlyPackSize()
                friendlyPrice = articles[fragment.selectedArticleIndex].getFriendlyPrice()
                price = articles[fragment.selectedArticleIndex].getPrice()
            } else {
                price = ""
                friendlyPrice = ""
            }
            val productId = fragment.productId
            val name = product.getName()
            val categoryName = product.getCategoryName()
            val quantity = fragment.quantity
            val bundle = BundleFactory.create("item_id", productId, "item_name", name)
            // The parts are joined with pipes: variant "A", colour type "B" and pack size "5L"
            // give "A|B|5L".
            bundle.putString("item_variant", "${fragment.variantName}|${fragment.colourType}|$packSize")
            bundle.putString("item_category", categoryName)
            bundle.putString("quantity", quantity.toString())
            bundle.putString("value", friendlyPrice)
            bundle.putString("color_type", colourType)
            bundle.putString("currency", TextLookup.text(fragment.getContext(), "firebase_currency_text"))
            AnalyticsTracker.getInstance().logEvent(bundle, "add_to_cart")
            // The event is built only when both prices are non-empty. It is stored on the fragment
            // and is not sent from this method.
            if (price != null && !price.isEmpty() && friendlyPrice != null && !friendlyPrice.isEmpty()) {
                val contentId = AnalyticsParams.buildItemId(
                    fragment.productId,
                    fragment.selectedColourUid,
                    fragment.hasSelectedColour()
                )
                val count = fragment.quantity
                val list = Collections.singletonList(AnalyticsParams.AnalyticsEvent(contentId, count))
                fragment.addToCartEvent = AddToCartFBEvent()
                fragment.addToCartEvent.setFbContentList(list)
                fragment.addToCartEvent.setProductName(product.getName())
                fragment.addToCartEvent.setFriendlyPrice(friendlyPrice)
                // The raw price string is turned into an amount by NumberHelper.priceAmount using
                // the fragment's context, then into a double.
                fragment.addToCartEvent.setPrice(
                    com.facebook.internal.security.NumberHelper.priceAmount(fragment.getContext(), price).toDouble()
                )
            }
        } else {
            // Offline, nothing is added and no event is logged. The alert text is the two messages
            // joined by a space.
            NetworkUtils.showAlert(
                fragment.requireContext(),
                TextLookup.text(fragment.getContext(), "akzo_storelocator_network_error_msg") + " " +
                    TextLookup.text(fragment.getContext(), "akzo_storelocator_connection_error_msg"),
                null
            )
        }
    }
}
