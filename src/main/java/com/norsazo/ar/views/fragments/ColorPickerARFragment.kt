/*
 * Extends the colour scanner so that, when getInstance is given a positive project id, proceeding
 * saves the picked colour to that project instead of running the scanner's own flow. The project
 * id and name travel in the fragment arguments under idea_id_key and idea_name_key, and proceed
 * reads them back. Loaded colours reach the palette through LoadedValueConsumer case 1.
 */
package com.norsazo.ar.views.fragments

import android.os.Bundle
import android.view.View
import app.ui.clicks.ClickDispatcher
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.views.fragments.colourscannerplus.ColourScannerFragment

/**
 * The live colour picker: picks colours from what the camera sees, as the colour scanner does; with
 * a project given, the picked colour goes straight to it.
 */
class ColorPickerARFragment : ColourScannerFragment() {

    /**
     * A getter, so each read builds a new consumer bound to this fragment.
     */
    override val paletteConsumer get() = LoadedValueConsumer(this, 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.captureButton.setOnClickListener(ClickDispatcher(this, 9))
    }

    override fun proceed() {
        val ideaId = arguments?.getInt("idea_id_key", -1) ?: -1
        // A missing id reads as -1, so it falls back to the scanner's own proceed, as zero and
        // negative ids do.
        if (ideaId <= 0) return super.proceed()
        val idea = MyIdeaName()
        idea.ideaId = ideaId
        idea.ideaName = arguments?.getString("idea_name_key")
        saveToIdea(idea)
    }

    companion object {
        @JvmStatic
        fun getInstance(ideaId: Int, ideaName: String?): ColorPickerARFragment {
            val fragment = ColorPickerARFragment()
            fragment.arguments = Bundle().apply {
                putInt("idea_id_key", ideaId)
                putString("idea_name_key", ideaName)
            }
            return fragment
        }

        @JvmStatic
        fun onColorsLoaded(fragment: ColorPickerARFragment, list: List<*>) {
            // Elements that are not Color are dropped, so a mixed list keeps only its colours.
            fragment.palette = list.filterIsInstance<com.norsazo.entity.colors.Color>()
        }

        @JvmStatic
        fun onColorPickerClick(fragment: ColorPickerARFragment, view: View) = fragment.capture.capture()
    }
}
