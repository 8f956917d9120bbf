/*
 * Lists help topics, titling each row with the entry's title when it is a Video and with its
 * toString otherwise. Taps are reported to the listener by position.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.entity.videos.Video
import com.norsazo.ie.duluxtrade.R

/** The help centre's topics (how-to videos) by title; a tap goes to the listener with the position. */
class HelpCenterAdapter(val items: List<*>?, val listener: OnItemClickListener) : RecyclerView.Adapter<HelpCenterAdapter.TopicHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TopicHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_guide, parent, false))

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        // The list is asserted non-null here. A null list has zero rows, so this line runs only
        // for a real list.
        holder.title.text = (items!![position] as? Video)?.title ?: items[position].toString()
        holder.itemView.setOnClickListener { listener.onItemClick(position) }
    }

    class TopicHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.titleText)
    }
}
