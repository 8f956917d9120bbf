/*
 * Glide target for an order line's picture. A loaded picture goes into the image view and hides
 * the colour swatch. On failure the error drawable is shown and, when the variant has a hex
 * colour, the swatch appears filled with it.
 */
package com.norsazo.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant

/** An order line's picture; a line without one shows its paint colour swatch. */
class OrderItemImageTarget(val holder: OrderItemsAdapter.OrderItemViewHolder, val variant: ProductVariant) :
    CustomViewTarget<ImageView, Drawable>(holder.productImage) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.productImage.setImageDrawable(resource)
        holder.colorSwatch.visibility = View.GONE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        holder.productImage.setImageDrawable(errorDrawable)
        val hex = variant.colorHex
        if (hex.isNullOrEmpty()) return
        holder.colorSwatch.setBackgroundColor(androidx.appcompat.ColourHelper.parse(hex))
        holder.colorSwatch.visibility = View.VISIBLE
    }

    /**
     * Called when Glide clears the load. Showing the placeholder keeps the view from holding a
     * bitmap that Glide may recycle.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        holder.productImage.setImageDrawable(placeholder)
    }
}
