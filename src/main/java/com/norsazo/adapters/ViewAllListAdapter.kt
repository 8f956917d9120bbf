/*
 * Renders a whole list inside one RecyclerView row. A vertical LinearLayout gets one inflated
 * item_video row per saved article or video, each showing a title and description. Each tap goes
 * to onArticleClicked with that article. Because everything sits in a single row, any change
 * redraws the entire list at once.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.IdeasArticlesBySequenceModel
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.model.ViewAllListItem

/**
 * A "view all" list: one row holding every entry of [item] (for ARTICLES_VIEW_ALL its articles and
 * videos), so a change to the item is shown by notifyItemChanged(0). A tap goes to the listener.
 */
class ViewAllListAdapter<T>(val item: T, val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onPhotoClicked(ideaDetailItemModel: MyPhotosListIdeaDetailItemModel)
        fun onPhotoDeleted(ideaDetailItemModel: MyPhotosListIdeaDetailItemModel)
        fun onArticleClicked(savedModel: IdeasArticlesBySequenceModel)
    }

    /**
     * Always exactly one row, whatever the item holds.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rows = LinearLayout(parent.context)
        rows.orientation = LinearLayout.VERTICAL
        rows.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(rows) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rows = holder.itemView as LinearLayout
        // Cleared first because binding the same holder again would otherwise add the rows a
        // second time.
        rows.removeAllViews()
        // Only a ViewAllListItem with non-null articles fills the row. Any other item, or null
        // articles, leaves the row empty.
        val articles = (item as? ViewAllListItem)?.articlesVideosBySequenceSavedModels ?: return
        for (article in articles) {
            val row = LayoutInflater.from(rows.context).inflate(R.layout.item_video, rows, false)
            row.findViewById<TextView>(R.id.titleText).text = article.newsArticleTitle
            row.findViewById<TextView>(R.id.descriptionText).text = article.newsArticleDescription
            row.setOnClickListener { listener.onArticleClicked(article) }
            rows.addView(row)
        }
    }
}
