/*
 * Lists the actions of a view-more bottom sheet, with one row per ViewMoreListItem in mItems and
 * the same layout for every row. Each row's type is mapped through
 * ViewMoreListItem.ViewType.fromValue to a label key. The row's click goes to a
 * MultiActionClickListener that receives the holder and that ViewType. mItemKind holds PRODUCT or
 * COLOR, and ViewMoreActionListener declares a callback that takes a ViewType and an ItemKind.
 */
package com.norsazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.actions.MultiActionClickListener
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ViewMoreListItem
import kotlin.jvm.internal.TextLookup

class ViewMoreAdapter(
    val mItems: List<ViewMoreListItem?>,
    val mListener: ViewMoreActionListener,
    val mItemKind: ItemKind
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemKind {
        PRODUCT, COLOR
    }

    /**
     * Null entries are counted, but binding one throws at the !! in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(group.context).inflate(R.layout.layout_view_more_item_bottom_sheet, group, false)
        return ViewMoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewMoreViewHolder: ViewMoreViewHolder = holder as ViewMoreViewHolder
        val featureName: ViewMoreListItem.ViewType =
            ViewMoreListItem.ViewType.fromValue(mItems[i]!!.type)
        // Only these four types assign label. Any other type leaves label at its current value
        // before the text is set.
        when (featureName) {
            ViewMoreListItem.ViewType.VISUALIZE_NOW -> {
                viewMoreViewHolder.label = TextLookup.text(
                    viewMoreViewHolder.context,
                    "homepage_visualize_now_text"
                )
            }
            ViewMoreListItem.ViewType.SHARE -> {
                viewMoreViewHolder.label = TextLookup.text(
                    viewMoreViewHolder.context,
                    "productdetails_Share"
                )
            }
            ViewMoreListItem.ViewType.DOWNLOAD -> {
                viewMoreViewHolder.label = TextLookup.text(
                    viewMoreViewHolder.context,
                    "homepage_download_text"
                )
            }
            ViewMoreListItem.ViewType.DELETE -> {
                viewMoreViewHolder.label =
                    TextLookup.text(
                        viewMoreViewHolder.context,
                        "workspace_projects_project_actionsheet_delete"
                    )
            }
            else -> {
            }
        }
        viewMoreViewHolder.textView.setText(viewMoreViewHolder.label)
        // The listener receives the holder itself and featureName, with 6 passed unchanged.
        viewMoreViewHolder.itemView.setOnClickListener(
            MultiActionClickListener(
                6,
                viewMoreViewHolder,
                featureName
            )
        )
    }

    inner class ViewMoreViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Starts empty and is reassigned on each bind of one of the four known types.
         */
        var label = ""
        val context: Context = itemView.context
        val textView: SimpleTextView = itemView.findViewById(R.id.tv_item_recycler_view)

    }

    /**
     * Receives the chosen ViewType and an ItemKind, and both parameters are nullable.
     */
    interface ViewMoreActionListener {
        fun onViewMoreAction(
            viewType: ViewMoreListItem.ViewType?,
            itemKind: ItemKind?
        )
    }

}
