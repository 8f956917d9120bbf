// Stand-ins for the drop-in's payment method list internals: g is the list (e_3 is told which stored method to
// remove; h_2 a stored method's row), u a stored payment method, q a list item (a() is its view type).
package com.adyen.checkout.dropin.ui.paymentmethods

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class g {
    var e_3: RemoveListener? = null

    class h_2(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun interface RemoveListener {
        fun n(storedPaymentMethod: u)
    }
}

abstract class u {
    abstract val id: String
    abstract val imageId: String
    abstract val isRemovable: Boolean
}

interface q {
    fun a(): Int
}
