/*
 * Shows a string list in a RecyclerView inside a dialog with no title, one TextView row per item.
 * Each row's holder keeps a reference to the dialog, so the static onItemClick can close it and
 * pass the row's position to listener.
 */
package com.norsazo.framework.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher2
import com.norsazo.ie.duluxtrade.R

/** A dialog listing [items]; a tap gives the item's position to [listener] and closes it. */
open class BaseListDialog(context: Context, val items: List<String>, val listener: (Int) -> Unit) : Dialog(context) {
    init {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_list_dialog_layout)
        val list = findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
            override fun getItemCount() = items.size
            // Rows are built in code, not inflated; the padding values are raw pixels, not dp.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ItemViewHolder(this@BaseListDialog, TextView(parent.context).apply { setPadding(32, 24, 32, 24) })
            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
            }
        }
    }

    class ItemViewHolder(val dialog: BaseListDialog, view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(ClickDispatcher2(this, 4))
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(holder: ItemViewHolder, view: View) {
            // The dialog is dismissed before the listener runs. Tapping the third row passes 2,
            // but adapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed, so
            // listener may get -1.
            holder.dialog.dismiss()
            holder.dialog.listener(holder.adapterPosition)
        }
    }
}
