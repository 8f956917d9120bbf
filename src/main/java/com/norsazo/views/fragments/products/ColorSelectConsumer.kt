/*
 * Reacts to colour events for ProductDetailFragment. Kind 0 takes a chosen Color and applies it to
 * the fragment's state and colour views; any other kind only shows the colour section's loader and
 * ignores the object. If products for an earlier colour are showing, their loads are disposed and
 * the product list is rebuilt for the new colour.
 */
package com.norsazo.views.fragments.products

import android.view.View
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.TextLookup

class ColorSelectConsumer(
    val fragment: ProductDetailFragment,
    val kind: Int
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (kind) {
            0 -> {
                val color = obj as Color
                // The RGB value is parsed to an int colour and stored first, because the swatch
                // background and applyColour below both read selectedColour.
                fragment.selectedColour = androidx.appcompat.ColourHelper.parse(color.getRgb())
                fragment.selectedColourUid = color.getUid()
                // Products loaded for an earlier colour are cleared and loaded again
                if (fragment.colourProductsShown) {
                    // Clearing disposes loads still running for the old colour before the views
                    // are removed and loadProducts starts a new one.
                    val colourDisposables = fragment.colourDisposables
                    if (colourDisposables != null) {
                        colourDisposables.clear()
                    }
                    fragment.binding.colourSection.loader.visibility = View.GONE
                    fragment.colourProductsShown = false
                    fragment.binding.productContainer.removeAllViews()
                    fragment.loadProducts(fragment.productId)
                }
                fragment.colourBinding.colourSwatch.visibility = View.VISIBLE
                fragment.colourBinding.colourNameText.setText(color.getPrimaryLabel())
                fragment.colourBinding.colourSwatch.setBackgroundColor(fragment.selectedColour)
                fragment.colourBinding.colourNote.setText(
                    TextLookup.text(fragment.getContext(), "productDetail_OneColourAscProduct")
                )
                fragment.colourBinding.colourNote.setMaxWidth(
                    fragment.getResources().getDimensionPixelSize(R.dimen.dimen_100dp)
                )
                fragment.applyColour(fragment.selectedColour)
                fragment.refreshSelection()
            }
            else -> { fragment.binding.colourSection.loader.visibility = View.VISIBLE }
        }
    }
}
