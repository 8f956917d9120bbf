/*
 * Lists colour collections by name, colouring the one whose id matches the selected id (case
 * ignored) with the accent colour and the rest grey. The listener is cast to
 * ColourCollectionBottomSheet on each tap, so it must be that sheet. A tap closes the sheet before
 * passing the collection on to the sheet's own listener.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.entity.colors.Collection
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.ColourCollectionBottomSheet

/**
 * The colour collections of a [ColourCollectionBottomSheet], the selected one highlighted. A tap
 * closes the sheet and hands the collection to the sheet's listener.
 */
class CollectionListAdapter(
    val collections: List<Collection>?,
    val selectedCollectionId: String?,
    val listener: CollectionClickListener
) : RecyclerView.Adapter<CollectionListAdapter.CollectionHolder>() {

    /** The sheet hosting the list. */
    interface CollectionClickListener

    /**
     * A null list gives zero rows, so onBindViewHolder, which asserts the list is non-null, is
     * never reached for it.
     */
    override fun getItemCount() = collections?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CollectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_bottom_sheet_new, parent, false))

    override fun onBindViewHolder(holder: CollectionHolder, position: Int) {
        val collection = collections!![position]
        holder.name.text = collection.name
        val selected = collection.collectionId.equals(selectedCollectionId, ignoreCase = true)
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, if (selected) R.color.colorAccent else R.color.grey_color))
        holder.itemView.setOnClickListener {
            val sheet = listener as ColourCollectionBottomSheet
            // Dismiss comes first. The sheet's listener is called null-safely, so a sheet without
            // one still closes.
            sheet.dismiss()
            sheet.listener?.onCollectionSelected(collection)
        }
    }

    class CollectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_item_recycler_view)
    }
}
