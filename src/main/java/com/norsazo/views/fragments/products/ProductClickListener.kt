/*
 * Lowers the detail page's quantity by one, stopping at 1, and writes the resulting value into the
 * quantity text.
 */
package com.norsazo.views.fragments.products

import android.view.View

/** Kind 0: the quantity's minus button, down to 1. */
class ProductClickListener(val fragment: ProductDetailFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.quantity > 1) fragment.quantity--
        fragment.quantityBinding.quantityText.text = fragment.quantity.toString()
    }
}
