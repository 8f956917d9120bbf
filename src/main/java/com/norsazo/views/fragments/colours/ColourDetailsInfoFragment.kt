/*
 * Shows one colour full screen. newInstance puts the colour string into the arguments, and
 * onCreateView parses it into the preview's background and hands the close button's clicks to a
 * router with code 11.
 */
package com.norsazo.views.fragments.colours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickRouter
import com.norsazo.databinding.FragmentViewColorAnimateBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/** A colour shown full screen (arg colour_rgb), from a detail page's header; close goes back. */
class ColourDetailsInfoFragment : BaseFragment() {
    lateinit var binding: FragmentViewColorAnimateBinding

    companion object {
        /**
         * Create the fragment through this, so the colour reaches onCreateView. A null rgb is
         * stored as it is.
         */
        fun newInstance(rgb: String?) = ColourDetailsInfoFragment().apply {
            arguments = Bundle().apply { putString("colour_rgb", rgb) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_color_animate, container, false)
        // Skipped when there is no colour_rgb argument, so the preview keeps its layout
        // background.
        arguments?.getString("colour_rgb")?.let { binding.colourPreview.setBackgroundColor(androidx.appcompat.ColourHelper.parse(it)) }
        binding.closeButton.text = TextLookup.text(context, "scanner_statusclosebutton")
        binding.closeButton.setOnClickListener(ClickRouter(this, 11))
        return binding.root
    }
}
