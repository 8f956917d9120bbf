/*
 * Watches a Glide load of an order's picture. When the load fails, it paints the image view's
 * background with the order's colour if a hex value is present.
 */
package com.norsazo.adapters

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** An order's picture: without an image the paint's colour (colorHex) shows instead. */
class OrderImageLoadListener(val holder: OrderHistoryAdapter.OrderViewHolder, val colorHex: String?) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        if (!colorHex.isNullOrEmpty()) holder.binding.productImage.setBackgroundColor(androidx.appcompat.ColourHelper.parse(colorHex))
        // Returning false lets Glide still hand the error drawable to the target. A null or empty
        // colorHex leaves the background unchanged.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false
}
