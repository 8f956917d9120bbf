package com.norsazo.views.fragments.producttocolours

import android.util.Log
import com.norsazo.views.fragments.colours.ProductColoursFragment

/** All the colours of a product (arg product_id). */
class AllColorsForProducts : ProductColoursFragment() {
    companion object {
        /** A failed load of the product's colour families is logged; the list stays empty. */
        @JvmStatic
        fun onLoadError(error: Throwable) {
            Log.e("AllColorsForProducts", "Could not load the product's colours", error)
        }
    }
}
