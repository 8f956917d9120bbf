/*
 * Shows the visualiser's wall tips as plain rows built in code: a CheckBox for view type 2 and a
 * TextView for every other type. The row's text depends on the class of its data. The view type
 * and the data class must match, because binding casts the view by data class; a Header or
 * WallType in a type 2 row throws ClassCastException.
 */
package com.norsazo.ar.views.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.ar.models.CheckboxModel
import com.norsazo.ar.models.Header
import com.norsazo.ar.models.WallTypeModel
import com.norsazo.entity.walltype.WallType

/** The visualiser's tips: headers, wall types and a "don't show again" check box. */
class SimpleMessageWindowsARVisualizationWallInfoAdapter(
    val context: Context?,
    val listener: OnDontShowAgainCheckboxClickedListener
) : RecyclerView.Adapter<SimpleMessageWindowsARVisualizationWallInfoAdapter.RowHolder>() {
    var rows: List<WallTypeModel> = ArrayList()

    interface OnDontShowAgainCheckboxClickedListener {
        fun onCheckboxClicked(isChecked: Boolean)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    fun updateAdapter(list: List<WallTypeModel>) {
        /**
         * The list is copied, so later changes to the caller's list show only after another
         * updateAdapter call.
         */
        rows = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = rows[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = if (viewType == 2) CheckBox(parent.context) else TextView(parent.context)
        // Padding is given in pixels, not dp.
        view.setPadding(32, 16, 32, 16)
        return RowHolder(view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Null parts are dropped before joining: a Header with title "Tip" and null text shows
        // just "Tip". Data of any other class leaves the row unchanged.
        when (val data = rows[position].data) {
            is Header -> (holder.itemView as TextView).text = listOfNotNull(data.title, data.text).joinToString("\n")
            is WallType -> (holder.itemView as TextView).text = listOfNotNull(data.name, data.description).joinToString("\n")
            is CheckboxModel -> {
                val box = holder.itemView as CheckBox
                box.text = data.text
                // Every change of the box's checked state is passed to the listener.
                box.setOnCheckedChangeListener { _, checked -> listener.onCheckboxClicked(checked) }
            }
        }
    }

    override fun getItemCount() = rows.size
}
