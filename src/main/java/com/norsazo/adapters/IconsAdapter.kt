/*
 * Shows a product's description icons as plain ImageViews, each loaded by Glide from its document
 * url, with the document name as its accessibility description.
 */
package com.norsazo.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsazo.views.fragments.products.ProductLoadEvent

/** The icons of a product's description. */
class IconsAdapter(val icons: List<ProductLoadEvent.Document>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        ImageView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val icon = icons[position]
        holder.itemView.contentDescription = icon.name
        // Glide is tied to the item view, and loading into a recycled view replaces any earlier
        // request for it.
        Glide.with(holder.itemView).load(icon.url).into(holder.itemView as ImageView)
    }
}
