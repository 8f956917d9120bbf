/*
 * Limits a banner's height and width and sets its margins, all read from the fragment's
 * bannerConfig and passed through a_2.h, just before the banner next draws. The listener removes
 * itself on its first call, so this runs once per registration.
 */
package com.lorrovia.sdk.ubform.sdk.banner

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.a_2
import com.norsazo.ie.duluxtrade.R

/*
 * Listener that limits the banner to its configured maximum size and applies the configured margins.
 */
class BannerSizeListener(
    private val banner: LinearLayout,
    private val fragment: BannerConfigurableFragment
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removing the listener first means the redraws caused by the layoutParams changes below
        // do not apply the limits again.
        banner.viewTreeObserver.removeOnPreDrawListener(this)
        with(fragment) {
            // The height is capped only when maxHeight is configured; a null value leaves the
            // height as it is.
            val maxHeight = bannerConfig.maxHeight?.toInt()?.let { a_2.h(requireContext(), it) }
            if (maxHeight != null && banner.height > maxHeight) {
                val params = banner.layoutParams
                params.height = maxHeight
                banner.layoutParams = params
            }
            // Width always has a cap: the ub_element_max_width dimension is used when maxWidth is
            // null.
            val maxWidth =
                bannerConfig.maxWidth?.toInt()?.let { a_2.h(requireContext(), it) }
                    ?: resources.getDimensionPixelSize(R.dimen.ub_element_max_width)
            if (banner.width > maxWidth) {
                val params = banner.layoutParams
                params.width = maxWidth
                banner.layoutParams = params
            }
            // This cast throws ClassCastException unless the banner's parent gives it
            // RelativeLayout params.
            val params = banner.layoutParams as RelativeLayout.LayoutParams
            val marginLeft = a_2.h(requireContext(), bannerConfig.leftMargin)
            val marginTop = a_2.h(requireContext(), bannerConfig.topMargin)
            val marginRight = a_2.h(requireContext(), bannerConfig.rightMargin)
            val marginBottom = a_2.h(requireContext(), bannerConfig.bottomMargin)
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            banner.layoutParams = params
        }
        // Returning true lets the current draw go ahead.
        return true
    }
}
