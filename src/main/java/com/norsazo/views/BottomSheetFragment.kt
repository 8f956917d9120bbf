/*
 * A reusable bottom sheet styled with the new-project sheet theme. It shows the title and
 * description from its arguments and has an OK button whose click handler subclasses may replace.
 * The view is inflated in onCreateView and filled in onViewCreated, which relies on binding being
 * set by then.
 */
package com.norsazo.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickDispatcher2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsazo.databinding.TitleDescBottomSheetBinding
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/** A sheet with the "title" and "description" arguments and an OK button that closes it. */
open class BottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * lateinit: reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TitleDescBottomSheetBinding

    override fun getTheme() = R.style.NewProjectBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.title_desc_bottomsheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give null, which leaves the text view empty.
        binding.titleView.text = arguments?.getString("title")
        binding.descView.text = arguments?.getString("description")
        binding.ok.text = TextLookup.text(requireContext(), "workspace_ok")
        binding.ok.setOnClickListener(closeListener())
    }

    /**
     * Open so that a subclass can give OK a different action; the default handler is built with
     * this sheet.
     */
    open fun closeListener(): View.OnClickListener = ClickDispatcher2(this, 7)
}
