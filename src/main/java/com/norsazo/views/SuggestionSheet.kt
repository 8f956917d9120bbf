/*
 * A bottom sheet that shares the suggestion layout and binding with SuggestionDialog but has no
 * factory. Whoever shows it must set arguments containing "description" first, or the arguments!!
 * read throws. The container background is cleared the same way, and OK clicks go to
 * ClickDispatcher built with this sheet and 14.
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
import app.ui.clicks.ClickDispatcher
import com.norsazo.databinding.SuggestionBottomSheetBinding
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup

public class SuggestionSheet : BottomSheetDialogFragment() {

    lateinit var suggestionBinding: SuggestionBottomSheetBinding

    /**
     * Stays null unless the caller assigns it before showing the sheet.
     */
    var listener: SuggestionListener?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        suggestionBinding = DataBindingUtil.inflate(inflater, R.layout.suggestion_bottomsheet_dialog, container, false)
        return suggestionBinding.root
    }

    override fun onViewCreated(runnerView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(runnerView, savedInstanceState)
        // The parent is the bottom-sheet container, made transparent so the layout's own
        // background is the only one drawn.
        val parent = runnerView.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)

        suggestionBinding.ok.text = TextLookup.text(requireContext(), "web_successsentconfirmbutton")
        suggestionBinding.descView.text = arguments!!.getString("description")
        suggestionBinding.ok.setOnClickListener(ClickDispatcher(this, 14))
    }

    companion object {
        @JvmField
        val TAG = SuggestionSheet::class.java.simpleName


    }

    interface SuggestionListener {
        fun onSuggestionDismissed()
    }

}
