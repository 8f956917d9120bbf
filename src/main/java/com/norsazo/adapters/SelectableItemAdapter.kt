/*
 * Offers a single-choice list with an extra first row, so each adapter position is the item's
 * index plus one. For example, items [A, B] give three rows, and position 2 shows B.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher2

/** A pick list: a first "all" row (ClickDispatcher2 3, item null), then the items; the picked one is checked. */
class SelectableItemAdapter(var items: List<*>, val allLabel: String?, val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selected: Any? = null

    interface Listener {
        fun onItemSelected(item: Any?, selected: Boolean)
    }

    override fun getItemCount() = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as CheckedTextView
        if (position == 0) {
            row.text = allLabel
            // The first row is ticked exactly when nothing is selected.
            row.isChecked = selected == null
            row.setOnClickListener(ClickDispatcher2(this, 3))
            return
        }
        val item = items[position - 1]
        row.text = item.toString()
        row.isChecked = item == selected
        // Passes false when the tapped item is already selected and true otherwise. This listener
        // itself leaves selected unchanged.
        row.setOnClickListener { listener.onItemSelected(item, item != selected) }
    }
}
