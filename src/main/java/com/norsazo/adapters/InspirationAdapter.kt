/*
 * Fills a RecyclerView with inspiration rows from items. An entry can be an
 * IdeasArticlesBySequenceModel (an idea or an article) or an InspirationModelWithColourList;
 * anything else is treated as a Video. When subscriptionStatus reports the newsletter as enabled,
 * one extra newsletter row follows the last item. Layout resource ids double as view types, and
 * both layouts use InspirationViewHolder. onCreateViewHolder stores the inflater that binding
 * later uses for palette swatches, and context must be set before any image row binds because
 * Glide is given context!!.
 */
package com.norsazo.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.clicks.ClickRouter
import com.norsazo.entity.colors.TrendsSubCollectionColor
import com.norsazo.entity.videos.Video
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.IdeasArticlesBySequenceModel
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.ImageUrlUtils
import kotlin.jvm.internal.TextLookup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class InspirationAdapter(@JvmField var listener: InspirationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry's runtime class picks its bind branch. An entry matched by neither of the first
     * two checks must be a Video, or binding throws ClassCastException.
     */
    var items: MutableList<Any>
    /**
     * Maps a colorCollectionId to the collection used by ideas rows. If the map is null or the key
     * is missing, the row gets no swatches and keeps its caption from displayName.
     */
    var colourCollections: Map<String, Any>? = null
    var inflater: LayoutInflater? = null
    var context: Context? = null
    /**
     * Null means there is no newsletter row. It is read on every count, view-type lookup and bind,
     * so the adapter must be notified after it changes.
     */
    var subscriptionStatus: AppFeatureFlags? = null

    init {
        items = ArrayList()
    }

    /**
     * Example: with 4 items and the newsletter enabled, the count is 5 and position 4 is the
     * newsletter row.
     */
    override fun getItemCount(): Int {
        return if(subscriptionStatus!=null && subscriptionStatus!!.isNewsletterEnabled())
            items.size+1
        else
             items.size
    }


    /**
     * The position == items.size test has to match getItemCount and onBindViewHolder. Otherwise
     * the extra row would get the item layout, and binding it would index items out of range.
     */
    override fun getItemViewType(position: Int): Int {
        if(position==items.size && subscriptionStatus!=null && subscriptionStatus!!.isNewsletterEnabled())
            return R.layout.news_letter_layout
        else
            return R.layout.item_inspiration
    }

    /**
     * Any view type other than item_inspiration gets the newsletter layout. The inflater is stored
     * in a field because binding reuses it for swatches, and it is replaced on every call using
     * the parent's context.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        inflater = LayoutInflater.from(group.context)
        val layout:Int=if(i==R.layout.item_inspiration)
            R.layout.item_inspiration
        else R.layout.news_letter_layout
        val view: View = inflater!!.inflate(layout, group, false)
        return InspirationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val viewHolder: InspirationViewHolder = holder as InspirationViewHolder
        // This check runs before items[pos], which would be out of range at the newsletter
        // position.
        val newsLetterShown: Boolean =(pos==items.size&&subscriptionStatus!=null&&subscriptionStatus!!.isNewsletterEnabled())

        if(newsLetterShown) {
            val view = viewHolder.itemView
            val newsTitle = view.findViewById<SimpleTextView>(R.id.news_letter_item_title)
            val newsSubTitle = view.findViewById<SimpleTextView>(R.id.news_letter_item_sub_title)
            val newsEmail = view.findViewById<SimpleTextView>(R.id.news_letter_item_email)
            newsTitle.text = TextLookup.text(view.context, "newsletter_join")
            newsSubTitle.text = TextLookup.text(view.context, "newsletter_join_home")
            newsEmail.hint = TextLookup.text(view.context, "newsletter_type_email")
            // Only the email view gets a click handler. The method returns before the rootLayout
            // listener at the end, so the newsletter row has none.
            newsEmail.setOnClickListener(
                ClickRouter("Home", 16)
            )

            return
        }

        val obItem = items[pos]
        var caption: String? = null
        var contentImagePath: String? = null
        if (obItem is IdeasArticlesBySequenceModel) {
            val model: IdeasArticlesBySequenceModel = obItem
            // Any other sequenceType sets no path, caption, title or palette. Only the image and
            // the click listener are updated for it.
            when (model.sequenceType) {
                "ideas" ->{
                    caption = model.displayName
                    contentImagePath = model.imageDetailFilepath
                    // The title and the reset palette come before this check, so an idea without
                    // a matching collection shows no earlier row's label or swatches.
                    viewHolder.contentTitle.text =
                        TextLookup.text(viewHolder.contentTitle.getContext(), "collections_title")
                    viewHolder.colourPalette.removeAllViews() // reset colour palette
                    // The non-null check comes before the cast. A value of another class at that
                    // key throws ClassCastException.
                    if(colourCollections!=null&&colourCollections!![model.colorCollectionId]!=null) {

                        val colourModel = colourCollections!![model.colorCollectionId] as InspirationModelWithColourList
                        // This caption is overwritten after the when block whenever
                        // model.displayName is non-null. The collection name therefore stays only
                        // when the idea has no name.
                        viewHolder.captionTitle.text = colourModel.trendsCollection.displayName
                        val colorList: List<TrendsSubCollectionColor>? =
                            colourModel.listOfColours

                        if (colorList != null) {
                            var index = 0
                            // The loop runs COLOUR_PALETTE_LENGTH times but adds a swatch only
                            // where a colour exists. Three colours give 3 swatches, and seven
                            // colours give the first 5.
                            while (index < COLOUR_PALETTE_LENGTH) {
                                if (index < colorList.size) {
                                    val currentItem =
                                        colorList[index]
                                    val paletteView: View = inflater!!.inflate(
                                        R.layout.layout_inspiration_colour_item,
                                        viewHolder.colourPalette,
                                        false
                                    )
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it cannot parse, such as "12AB34" without the leading
                                    // #.
                                    paletteView.setBackgroundColor(
                                        Color.parseColor(
                                            currentItem.rgb
                                        )
                                    )
                                    viewHolder.colourPalette.addView(paletteView)
                                }
                                index++
                            }
                        }
                    }

                }
                "articles" -> {
                    caption = model.newsArticleTitle
                    // Tablets prefer the tablet thumbnail. Phones, and tablets whose tablet
                    // thumbnail is null, use newsArticleThumbnail.
                    contentImagePath = if(DialogUtils.isTablet(viewHolder.contentImage.context)) model.newsArticleThumbnailIpadTablet else null
                    if (contentImagePath == null) {
                        contentImagePath = model.newsArticleThumbnail
                    }
                    viewHolder.contentTitle
                        .text = TextLookup.text(
                        viewHolder.contentTitle
                            .context, "article_title_text"
                    )
                    // Articles show no swatches. Clearing the palette removes any swatches left
                    // from an ideas row this holder showed before.
                    viewHolder.colourPalette.removeAllViews()
                }
                else -> {
                }
            }
            var contentImageFull: BitmapDrawable? = null
            if (contentImagePath != null) {
                // Slashes become dashes before the lookup, so "ideas/2/a.jpg" becomes
                // "ideas-2-a.jpg".
                contentImagePath = contentImagePath.replace("/", "-")
                contentImageFull = ImageUrlUtils.getBitmapDrawable(viewHolder.contentImage.context, contentImagePath)
            }

            // If the path is null or no bitmap was found, Glide gets a null model and shows the
            // placeholder. DiskCacheStrategy.ALL is set on this call but not on the
            // colour-collection branch's call.
            Glide
                .with(context!!).load(contentImageFull)
                .placeholder(R.drawable.ic_image_empty_colour)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.contentImage)
            if (caption != null) {
                viewHolder.captionTitle.text = caption
            }
        } else if (obItem is InspirationModelWithColourList) {
            val colourModel: InspirationModelWithColourList = obItem
            // Collection rows take their image, name and palette from trendsCollection and
            // listOfColours. They use the same path rewriting and five-swatch cap as ideas rows.
            contentImagePath = colourModel.trendsCollection.imageDetailFilepath
            var contentImageFull: BitmapDrawable? = null
            if (contentImagePath != null) {
                contentImagePath = contentImagePath.replace("/", "-")
                contentImageFull = ImageUrlUtils.getBitmapDrawable(viewHolder.contentImage.context, contentImagePath)
            }
            Glide
                .with(context!!).load(contentImageFull)
                .placeholder(R.drawable.ic_image_empty_colour)
                .into(viewHolder.contentImage)
            viewHolder.captionTitle.text = colourModel.trendsCollection.displayName
            viewHolder.contentTitle
                .text = TextLookup.text(
                viewHolder.contentTitle
                    .context, "collections_title"
            )
            val colorList: List<TrendsSubCollectionColor>? =
                colourModel.listOfColours
            // The palette is emptied before refilling, so swatches from an earlier bind of this
            // holder never add up.
            viewHolder.colourPalette.removeAllViews() // reset colour palette

            if (colorList != null) {
                var index = 0
                while (index < COLOUR_PALETTE_LENGTH) {
                    if (index < colorList.size) {
                        val currentItem =
                            colorList[index]
                        val paletteView: View = inflater!!.inflate(
                            R.layout.layout_inspiration_colour_item,
                            viewHolder.colourPalette,
                            false
                        )
                        paletteView.setBackgroundColor(
                            Color.parseColor(
                                currentItem.rgb
                            )
                        )
                        viewHolder.colourPalette.addView(paletteView)
                    }
                    index++
                }
            }
        } else {
            // Any item that is neither model class is cast to Video here, and an item of another
            // class throws ClassCastException.
            val video: Video = obItem as Video
            var videoImagePath: String? =
                if(DialogUtils.isTablet(viewHolder.contentImage.context)) video.thumbnailIpadTablet else null
            if (videoImagePath == null) {
                videoImagePath = video.thumbnail
            }
            // Cleared first, so without a drawable no earlier bind's picture stays.
            viewHolder.contentImage.setImageDrawable(null)
            if (videoImagePath != null) {
                val finalVideoImagePath = videoImagePath.replace("/", "-")
                val bitmapDrawable = ImageUrlUtils.getBitmapDrawable(viewHolder.contentImage.context, finalVideoImagePath)
                // Unlike the other rows, the image is set directly without Glide. With no
                // drawable, the view stays empty instead of showing the placeholder.
                if (bitmapDrawable != null) {
                    viewHolder.contentImage.setImageDrawable(bitmapDrawable) // Only set if bitmapDrawable not null
                }
            }
            viewHolder.captionTitle.text = video.title
            viewHolder.contentTitle
                .text = TextLookup.text(
                viewHolder.contentTitle.context,
                "mainmenu_videosTitle"
            )
            viewHolder.colourPalette.removeAllViews()
        }
        // pos is captured at bind time. After items change, the adapter must be notified so rows
        // rebind and the listener gets the current position.
        viewHolder.rootLayout
            .setOnClickListener(
                ListItemClickListener(
                    this,
                    pos,
                    1
                )
            )
    }

    /**
     * Serves both layouts. findViewById returns null for an id that is not in the inflated layout,
     * and the newsletter branch reads its views from itemView rather than from these fields.
     */
    inner class InspirationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val rootLayout = itemView.findViewById<RelativeLayout>(R.id.inspiration_linear_layout)
        val contentImage = itemView.findViewById<ImageView>(R.id.content_image)
        val contentTitle = itemView.findViewById<TextView>(R.id.content_title)
        val captionTitle = itemView.findViewById<TextView>(R.id.caption_title)
        val captionDescription = itemView.findViewById<TextView>(R.id.captio_description)

        init {
            // Looked up but not kept
            itemView.findViewById<ImageView>(R.id.nextbtn)
        }

        /**
         * Property initializers and init blocks run in declaration order, so this field is
         * assigned after the first init block and before the second.
         */
        val colourPalette = itemView.findViewById<LinearLayout>(R.id.color_palette)

        init {
            // Newsletter views, looked up but not kept
            itemView.findViewById<SimpleTextView>(R.id.news_letter_item_email)
            itemView.findViewById<SimpleTextView>(R.id.news_letter_item_title)
            itemView.findViewById<SimpleTextView>(R.id.news_letter_item_sub_title)
        }
    }

    /**
     * Declares no methods. The adapter only holds the instance in listener.
     */
    interface InspirationListener

    companion object {
        /**
         * The maximum number of swatches per row. Longer colour lists are cut to this many.
         */
        private const val COLOUR_PALETTE_LENGTH = 5
    }
}
