package com.norsazo.adapters

import android.view.View
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment

/** A cart line's minus button (kind 1): one less of it. */
class CartMinusClickListener(val kind: Int, val holder: ShoppingCartAdapter.CartItemViewHolder, val line: LineItem) : View.OnClickListener {
    override fun onClick(v: View) {
        (holder.adapter.listener as ShoppingCartFragment).changeQuantity(line, line.quantity - 1)
    }
}
