/*
 * Lists the colour selection tools. Each row shows a title and a description, which are stored as
 * text keys and resolved through TextLookup with the row's context. Every row tap calls the same
 * openColourSelection, with no position or tool, so the listener cannot tell which row was tapped.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ToolsSequence
import kotlin.jvm.internal.TextLookup

/** The colour selection tools, a title and a description each; a row tap goes to the listener. */
class ColourSelectionAdapter(val items: ArrayList<ToolsSequence>, val listener: ColourSelectionClickListener) :
    RecyclerView.Adapter<ColourSelectionAdapter.ToolHolder>() {

    interface ColourSelectionClickListener {
        fun openColourSelection()
    }

    /**
     * The list is used as given, so the owner must notify the adapter after changing it for the
     * rows to update.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ToolHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_colour_selection_item, parent, false))

    override fun onBindViewHolder(holder: ToolHolder, position: Int) {
        val context = holder.itemView.context
        holder.title.text = TextLookup.text(context, items[position].title)
        holder.description.text = TextLookup.text(context, items[position].description)
        holder.itemView.setOnClickListener { listener.openColourSelection() }
    }

    class ToolHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.titleText)
        val description: TextView = view.findViewById(R.id.descriptionText)
    }
}
