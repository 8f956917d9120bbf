// Stand-ins for the drop-in's payment method list internals: g is the list of stored methods (e_3 is told which
// one to remove; h_2 a method's row, which swipes open on its remove button), u a stored payment method, q a list
// item (a() is its view type).
package com.adyen.checkout.dropin.ui.paymentmethods

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout

class g(private val methods: List<u>) : RecyclerView.Adapter<g.h_2>() {
    var e_3: RemoveListener? = null

    class h_2(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun interface RemoveListener {
        fun n(storedPaymentMethod: u)
    }

    override fun getItemCount() = methods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        h_2(AdyenSwipeToRevealLayout(parent.context).apply { addView(Button(context)); addView(TextView(context)) })

    /** The row shows the method's name over its remove button (for a removable method). */
    override fun onBindViewHolder(holder: h_2, position: Int) {
        val row = holder.itemView as AdyenSwipeToRevealLayout
        (row.getChildAt(1) as TextView).text = (methods[position] as? GenericStoredModel)?.name
        row.getChildAt(0).visibility = if (methods[position].isRemovable) View.VISIBLE else View.GONE
        row.getChildAt(0).setOnClickListener(c_2(this, holder, methods[position]))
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
