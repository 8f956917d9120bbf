package com.norsazo.views.fragments.products

import android.view.View
import com.norsazo.framework.base.SimpleTextView

/** "Show more" under the datasheets: lists them all, or the first five again. */
class ShowMoreClickListener(val fragment: ProductDetailFragment, val showMore: SimpleTextView) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.datasheetsExpanded) fragment.collapseDatasheets(showMore) else fragment.expandDatasheets(showMore)
    }
}
