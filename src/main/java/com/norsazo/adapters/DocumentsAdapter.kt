/*
 * Lists a product's documents by name in plain one-line rows. Tapping a row opens the document's
 * url through StringUtils with the fragment's context.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.utils.StringUtils
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductLoadEvent

/** A product's datasheets, the first five until expanded; a tap opens the document. */
class DocumentsAdapter(
    val fragment: ProductDetailFragment,
    val documents: List<ProductLoadEvent.Document>,
    expanded: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var expanded = expanded
        set(value) {
            // Setting expanded redraws the whole list, so the rows from the sixth onward appear or
            // disappear all at once.
            field = value
            notifyDataSetChanged()
        }

    /**
     * When collapsed, the count is min(5, size): 8 documents give 5 rows and 3 give 3. When
     * expanded, all 8 show.
     */
    override fun getItemCount() = if (expanded) documents.size else minOf(5, documents.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val document = documents[position]
        (holder.itemView as TextView).text = document.name
        holder.itemView.setOnClickListener { StringUtils.openUrl(fragment.context, document.url) }
    }
}
