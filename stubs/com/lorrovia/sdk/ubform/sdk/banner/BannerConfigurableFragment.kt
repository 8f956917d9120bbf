// Stands in for the feedback SDK's banner fragment base: it holds the banner's size and margin settings.
package com.lorrovia.sdk.ubform.sdk.banner

import androidx.fragment.app.Fragment

open class BannerConfigurableFragment : Fragment() {
    var bannerConfig = BannerConfig()
}

/** Sizes and margins in dp; a null maximum is not set. */
data class BannerConfig(
    val maxHeight: Float? = null,
    val maxWidth: Float? = null,
    val leftMargin: Int = 0,
    val topMargin: Int = 0,
    val rightMargin: Int = 0,
    val bottomMargin: Int = 0
)
