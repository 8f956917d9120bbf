/*
 * A bottom sheet, built in code, that lists matched colours as text rows tinted with each colour's
 * RGB. results and listener must be set before the view is created. A tap reports the colour to
 * the listener and closes the sheet.
 */
package com.norsazo.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsazo.entity.colors.Color

/** The colours a scan matched; a tap picks one. */
class ColourResultBottomSheet : BottomSheetDialogFragment() {
    var results: List<*>? = null
    var listener: Listener? = null

    /** Hears of the picked colour. */
    interface Listener {
        fun onColourSelected(colour: Color)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        // Null results give an empty sheet, and entries that are not Color are skipped.
        for (colour in results.orEmpty().filterIsInstance<Color>()) {
            val row = TextView(requireContext())
            row.text = colour.primaryLabel
            // These padding values are raw pixels, not dp.
            row.setPadding(32, 32, 32, 32)
            // A missing channel counts as 0: for example, r=200, g=null and b=50 gives rgb(200, 0,
            // 50).
            row.setBackgroundColor(android.graphics.Color.rgb(colour.r ?: 0, colour.g ?: 0, colour.b ?: 0))
            row.setOnClickListener {
                listener?.onColourSelected(colour)
                dismiss()
            }
            list.addView(row)
        }
        return list
    }
}
