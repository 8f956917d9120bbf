/*
 * Lists trend collections by display name, colouring the one at selectedIndex with the accent
 * colour and the rest grey. selectedIndex is fixed for the adapter's life, so moving the highlight
 * takes a new adapter. An index outside the list highlights nothing.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.ie.duluxtrade.R

/** The trends collections of a sheet, the one at [selectedIndex] highlighted; a tap goes to the listener. */
class TrendsCollectionAdapter(
    val collections: List<TrendsCollection>?,
    val selectedIndex: Int,
    val listener: CollectionSelectionListener
) : RecyclerView.Adapter<CollectionListAdapter.CollectionHolder>() {

    interface CollectionSelectionListener {
        fun onCollectionSelected(collection: TrendsCollection)
    }

    /**
     * Null collections count as empty, so onBindViewHolder is never called in that case and its !!
     * holds.
     */
    override fun getItemCount() = collections?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CollectionListAdapter.CollectionHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_item_bottom_sheet, parent, false))

    override fun onBindViewHolder(holder: CollectionListAdapter.CollectionHolder, position: Int) {
        val collection = collections!![position]
        holder.name.text = collection.displayName
        // The colour is set on every bind because a recycled holder keeps the last colour it was
        // given.
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context,
            if (position == selectedIndex) R.color.colorAccent else R.color.grey_color))
        holder.itemView.setOnClickListener { listener.onCollectionSelected(collection) }
    }
}
