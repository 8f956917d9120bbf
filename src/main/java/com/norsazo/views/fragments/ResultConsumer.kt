/*
 * Routes an RxJava Consumer result to one of several fragments, and the integer type chosen at
 * construction decides how target, argument and the emitted value are cast and used. Type 0 stores
 * a list on a landing item and refreshes the colour-family adapter. Types 1 and 2 pass an idea
 * name or a single colour to the colour-grid and idea-detail fragments. Type 3 and every other
 * value update a product detail screen's idea state, and they first record analytics and a cart
 * notification when the emitted Boolean is true. Each cast throws ClassCastException when the
 * objects don't fit the chosen type.
 */
package com.norsazo.views.fragments

import com.norsazo.analytics.AnalyticsParams
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaColors
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.BaseFragment
import com.norsazo.model.LandingHomeItem
import com.norsazo.utils.CartUtils
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import io.reactivex.functions.Consumer
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.TextLookup

/**
 * One instance serves one subscription: target, argument and type are fixed, so every accept call
 * runs the same branch.
 */
class ResultConsumer(
        val target: BaseFragment,
        val argument: Any?,
        val type: Int) : Consumer<Any> {

    // The type selects which fragment and argument the result belongs to
    override fun accept(obj: Any) {
        when (type) {
            0 -> {
                val fragment = target as ColorFamilyFragment
                val landingHomeItem = argument as LandingHomeItem
                @Suppress("UNCHECKED_CAST")
                val allcolorFamilies = obj as List<Nothing>
                val value = ColorFamilyFragment.COLOR_FAMILIES
                landingHomeItem.data = allcolorFamilies
                // Replacing data alone doesn't redraw the screen; the adapter notification makes
                // the list show the new families.
                fragment.adapter.notifyDataSetChanged()
            }
            1 -> {
                val fragment = target as ColourGridFragment
                val myIdeaName = argument as MyIdeaName
                val myIdeaColors = obj as MyIdeaColors
                val value = ColourGridFragment.FLAG_NONE
                fragment.onColoursAddedToIdea(myIdeaName.ideaName)
            }
            2 -> {
                val fragment = target as MyIdeaDetailFragment
                val myIdeaId = argument as String
                val colour = obj as Color
                val value = MyIdeaDetailFragment.TAG
                // Arrays.asList wraps the one emitted colour in a fixed-size list of length one,
                // because addColoursToIdea takes a list.
                fragment.addColoursToIdea(myIdeaId, Arrays.asList(colour))
            }
            3 -> {
                val fragment = target as ProductDetailFragment
                val ideaName = argument as MyIdeaName
                val state = obj as Boolean
                val value = ProductDetailFragment.TAG
                // Analytics and the cart notification run only when the emitted state is true; the
                // idea status update below runs either way.
                if (state) {

                    val params = ProductDetailFragment.getProductCategory(fragment.product)
                    // selectedSizeIndex must be a valid index into productSizes, or this lookup
                    // throws IndexOutOfBoundsException.
                    val price = fragment.productSizes[fragment.selectedSizeIndex].friendlyPrice
                    androidx.appcompat.b_2.q(params, fragment.product.productId,
                            fragment.product.name, ideaName.ideaName, price, 1,
                            TextLookup.text(fragment.context, "firebase_currency_text"))

                    CartUtils.notifyCartUpdated()
                    val setData = AnalyticsParams.buildItemId(fragment.product.productId,
                            fragment.selectedVariant, fragment.currentSizeLabel())
                    val addProductEvent: MutableList<AnalyticsParams.AnalyticsEvent> =
                            Collections.singletonList(AnalyticsParams.AnalyticsEvent(setData, 1))

                    AnalyticsParams.getInstance(fragment.context)
                    fragment.product.categoryName
                    AnalyticsParams.trackAddToIdea(fragment.context, addProductEvent,
                            fragment.product.name,
                            ideaName.ideaName
                    )
                }
                // selectedIdeaName is assigned before updateIdeaStatus because that call reads it
                // back from the fragment, and the whole update sits between prepareIdeaUpdate and
                // finishIdeaUpdate.
                fragment.prepareIdeaUpdate()
                fragment.selectedIdeaName = ideaName.ideaName
                fragment.updateIdeaStatus(fragment.selectedIdeaName, fragment.selectedVariant, state)
                fragment.finishIdeaUpdate()
            }
            else -> {
                // Any type other than 0 to 3 lands here, negatives included; unlike type 3, the
                // product comes from the argument, the idea name from fragment.selectedIdeaName,
                // and no prepare or finish calls wrap the update.
                val fragment = target as ProductDetailFragment
                val productsEntity = argument as Products
                val state = obj as Boolean
                val value = ProductDetailFragment.TAG
                if (state) {

                    val params = ProductDetailFragment.getProductCategory(productsEntity)
                    val price = fragment.productSizes[fragment.selectedSizeIndex].friendlyPrice
                    androidx.appcompat.b_2.q(params, productsEntity.productId,
                            productsEntity.name, fragment.selectedIdeaName, price, 1,
                            TextLookup.text(fragment.context, "firebase_currency_text"))

                    CartUtils.notifyCartUpdated()
                    val setData = AnalyticsParams.buildItemId(productsEntity.productId,
                            fragment.selectedVariant, fragment.currentSizeLabel())
                    val addProductEvent: MutableList<AnalyticsParams.AnalyticsEvent> =
                            Collections.singletonList(AnalyticsParams.AnalyticsEvent(setData, 1))

                    AnalyticsParams.getInstance(fragment.context)
                    productsEntity.categoryName
                    AnalyticsParams.trackAddToIdea(fragment.context, addProductEvent,
                            productsEntity.name,
                            fragment.selectedIdeaName
                    )
                }
                fragment.updateIdeaStatus(fragment.selectedIdeaName, fragment.selectedVariant, state)
            }
        }
    }

}
