/*
 * Shows each colour as a swatch filled from its rgb value, with its primary label. Binding casts
 * every entry of colors to Color, so the list may hold only colours. The swatch and the label each
 * report to the listener with a fresh copy of the whole list and the row's position.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R

/** Colour swatches with their names: a swatch tap and a name tap each go to the listener with the position. */
class ColourAdapter(@JvmField var colors: List<Any?>, val listener: ColourClickListener) :
    RecyclerView.Adapter<ColourAdapter.ColourHolder>() {

    interface ColourClickListener {
        fun onColourClicked(colorList: ArrayList<Color>, position: Int)
        fun onColourNameClicked(colorList: ArrayList<Color>, position: Int)
    }

    /** Opens a colour's detail page. */
    interface ColourListener {
        fun openColourDetail(colorId: String?, collectionName: String?)
    }

    override fun getItemCount() = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColourHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_color_grid_view, parent, false))

    override fun onBindViewHolder(holder: ColourHolder, position: Int) {
        val colour = colors[position] as Color
        holder.swatch.setBackgroundColor(androidx.appcompat.ColourHelper.parse(colour.rgb))
        holder.label.text = colour.primaryLabel
        // This is rebuilt on every bind. One non-Color entry anywhere in colors makes this cast
        // fail, even when the current row's entry is a Color.
        val list = ArrayList(colors.map { it as Color })
        // The position is the one captured at bind time. If rows move without a rebind, a tap
        // reports the old index.
        holder.swatch.setOnClickListener { listener.onColourClicked(list, position) }
        holder.label.setOnClickListener { listener.onColourNameClicked(list, position) }
    }

    class ColourHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: View = view.findViewById(R.id.colourView)
        val label: TextView = view.findViewById(R.id.colourLabel)
    }
}
