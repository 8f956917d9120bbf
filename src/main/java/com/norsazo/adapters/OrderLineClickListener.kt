package com.norsazo.adapters

import android.view.View
import com.norsazo.views.fragments.myorders.OrderDetailFragment

/** An order line's tap (kind 1): the order screen opens that line's product. */
class OrderLineClickListener(val adapter: OrderItemsAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (adapter.listener as OrderDetailFragment).openLine(adapter.items[position])
    }
}
