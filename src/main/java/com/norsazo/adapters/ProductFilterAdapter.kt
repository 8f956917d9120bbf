/*
 * Flattens the filter groups into one list of header rows and value rows, and shows each value as
 * a checkable row. A tap reports the key and value to the listener. The tick reflects
 * getSelectedFilterParams at bind time, so it moves only when rows are bound again.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProductFilterData

/** The filter groups: a header per key with values, then its values; tapping a value toggles it. */
class ProductFilterAdapter(
    val filterData: ProductFilterData?,
    val labels: HashMap<String, String>,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** (key, null) is a group header, (key, value) one of its values. */
    private val rows = ArrayList<Pair<String, String?>>()

    init {
        // Groups with no values get no header. Example: {colour: [red, blue], size: []} gives
        // (colour, null), (colour, red), (colour, blue). A null filterData leaves no rows at all.
        filterData?.allFilterParams?.forEach { (key, values) ->
            if (values.isNotEmpty()) {
                rows.add(key to null)
                values.forEach { rows.add(key to it) }
            }
        }
    }

    interface Listener {
        fun changeFilterStatus(key: String, value: String)
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position].second == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.product_type_header else R.layout.item_product_filter_row_item
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (key, value) = rows[position]
        if (value == null) {
            // A key without a label shows the raw key.
            holder.itemView.findViewById<TextView>(R.id.headerTitle).text = labels[key] ?: key
            return
        }
        val row = holder.itemView.findViewById<CheckedTextView>(R.id.filterValue)
        row.text = value
        // The !! holds because rows exist only when filterData was non-null. At most one value per
        // key can show as ticked.
        row.isChecked = filterData!!.getSelectedFilterParams()[key] == value
        row.setOnClickListener { listener.changeFilterStatus(key, value) }
    }
}
