/*
 * Shows the colours passed to newInstance as a bottom sheet of tappable rows. The list travels in
 * the arguments under colorList and is read back in onViewCreated, after onCreateView has inflated
 * the binding that onRecentColoursLoaded fills. Each row carries its Color as the view tag, which
 * onRecentColoursClick reads back to hand the colour to the parent fragment before dismissing.
 */
package com.norsazo.ar.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsazo.databinding.FragmentRecentColoursBottomSheetBinding
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/** The visualiser's recently used colours; a tap hands the colour back to the visualiser. */
class RecentColoursBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRecentColoursBottomSheetBinding

    /** The visualiser. */
    interface Listener {
        fun onRecentColourPicked(colour: Color)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_colours_bottom_sheet, container, false)
        binding.closeButton.text = TextLookup.text(requireContext(), "devices_recent_colours_close")
        binding.closeButton.setOnClickListener(FragmentClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no colorList entry, null is handed on.
        FragmentResultConsumer(this, 1).accept(arguments?.getParcelableArrayList<Color>("colorList"))
    }

    companion object {
        const val TAG = "RecentColoursBottomSheetFragment"

        fun newInstance(colours: List<Color>): RecentColoursBottomSheetFragment {
            val sheet = RecentColoursBottomSheetFragment()
            // Copied into an ArrayList, the form the bundle needs, so the caller's list itself is
            // not stored.
            sheet.arguments = Bundle().apply { putParcelableArrayList("colorList", ArrayList(colours)) }
            return sheet
        }

        /** The key a colour is kept under. */
        @JvmStatic
        fun mapColour(colour: Color): Any = colour.uid ?: ""

        @JvmStatic
        fun onCloseClick(fragment: RecentColoursBottomSheetFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun onRecentColoursLoaded(fragment: RecentColoursBottomSheetFragment, list: List<*>?) {
            // Existing rows are removed first, so a repeated call replaces the list instead of
            // appending to it.
            fragment.binding.colourList.removeAllViews()
            // A null list shows no rows, and elements that are not Color are skipped.
            for (colour in list.orEmpty().filterIsInstance<Color>()) {
                val row = TextView(fragment.requireContext())
                row.text = colour.primaryLabel
                row.tag = colour
                // setPadding takes raw pixels, so this padding does not scale with screen density.
                row.setPadding(32, 32, 32, 32)
                row.setBackgroundColor(CameraFragment.rgb(colour))
                row.setOnClickListener(ClickDispatcher(fragment, 10))
                fragment.binding.colourList.addView(row)
            }
        }

        @JvmStatic
        fun onRecentColoursClick(fragment: RecentColoursBottomSheetFragment, view: View) {
            (fragment.parentFragment as? Listener)?.onRecentColourPicked(view.tag as Color)
            fragment.dismiss()
        }
    }
}
