/*
 * A bottom sheet that shows the message passed to newInstance above an OK button, with the same
 * transparent container treatment as the other message sheets. newInstance stores the message
 * under "description" in the arguments bundle, which onViewCreated reads back. Because arguments
 * are kept when the fragment is recreated, the message survives recreation.
 */
package com.norsazo.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.runnables.BundleFactory
import app.ui.clicks.ForgotPasswordSendListener
import com.norsazo.databinding.SuggestionBottomSheetBinding
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup

class SuggestionDialog : BottomSheetDialogFragment() {

    lateinit var suggestionDialogBinding: SuggestionBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        suggestionDialogBinding = DataBindingUtil.inflate(inflater, R.layout.suggestion_bottomsheet_dialog, container, false)
        return suggestionDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent is the sheet container. Making it transparent leaves only the layout's own
        // background visible.
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)

        suggestionDialogBinding.ok.text = TextLookup.text(requireContext(), "web_successsentconfirmbutton")
        // Assumes creation through newInstance. Without arguments, !! throws here.
        suggestionDialogBinding.descView.text = arguments!!.getString("description")
        // The same listener class the new-project sheet uses for its confirm button, here built
        // with 8.
        suggestionDialogBinding.ok.setOnClickListener(ForgotPasswordSendListener(this, 8))
    }

    companion object {
        const val defaultIndex = 0
        @JvmStatic
        fun newInstance(message: String?): SuggestionDialog {
            val args = BundleFactory.create("description", message)
            val fragment = SuggestionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
