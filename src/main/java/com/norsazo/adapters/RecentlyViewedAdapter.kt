/*
 * Shows recently viewed items as a name row with an optional colour swatch. The name and colour
 * come from the model field that matches the item's type. Taps go to ClickRouter with the item and
 * 2. hostFragment is static, so all instances share one value.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickRouter
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.RecentlyViewedItemModel

/** Recently viewed colours (type 0), products (1) and products in a colour (2); a tap reopens the item. */
class RecentlyViewedAdapter(val items: List<RecentlyViewedItemModel>) : RecyclerView.Adapter<RecentlyViewedAdapter.ItemHolder>() {

    companion object {
        /** The recently viewed screen the taps open items from. */
        @JvmStatic
        var hostFragment: Fragment? = null
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_recently_viewed_item_individual_temp, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        // Only colours (0) and products in a colour (2) have an RGB value. Plain products (1) get
        // none, so their swatch is hidden.
        val rgb = when (item.type) {
            0 -> item.itemColor.rgb
            2 -> item.itemProductColor.rgb
            else -> null
        }
        // Any type other than 0 or 1 is read as a product in a colour.
        holder.name.text = when (item.type) {
            0 -> item.itemColor.primaryLabel
            1 -> item.itemProduct.name
            else -> item.itemProductColor.name
        }
        // Visibility is set on every bind because a recycled holder may still show the previous
        // item's swatch.
        holder.swatch.visibility = if (rgb == null) View.GONE else View.VISIBLE
        rgb?.let { holder.swatch.setBackgroundColor(androidx.appcompat.ColourHelper.parse(it)) }
        holder.itemView.setOnClickListener(ClickRouter(item, 2))
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: View = view.findViewById(R.id.colourSwatch)
        val name: TextView = view.findViewById(R.id.titleText)
    }
}
