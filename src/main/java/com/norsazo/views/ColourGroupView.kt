/*
 * A linear layout that inflates a title-and-grid component into itself and fills the grid through
 * ColourRowAdapter. The column count is only read when bind runs, so setColumnSpanCount must be
 * called before bind to take effect.
 */
package com.norsazo.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.adapters.ColourRowAdapter
import com.norsazo.databinding.LayoutColourHolderComponentBinding
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R

/** A titled group of colours shown as a grid; a tapped colour goes to the listener. */
open class ColourGroupView(context: Context?) : LinearLayout(context) {
    /**
     * The grid has five columns unless setColumnSpanCount is called first.
     */
    private var spanCount = 5
    val binding: LayoutColourHolderComponentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_colour_holder_component, this, true)

    fun setColumnSpanCount(count: Int) {
        spanCount = count
    }

    /**
     * Each call installs a new layout manager and a new adapter, so binding again replaces the
     * shown colours rather than adding to them.
     */
    fun bind(listener: ColorSelectionListener, title: String?, colours: List<Color>?) {
        binding.titleText.text = title
        binding.coloursGrid.layoutManager = GridLayoutManager(context, spanCount)
        // A null list becomes an empty one, so the grid shows no cells rather than failing.
        binding.coloursGrid.adapter = ColourRowAdapter(context, colours ?: emptyList(), listener, null)
    }
}
