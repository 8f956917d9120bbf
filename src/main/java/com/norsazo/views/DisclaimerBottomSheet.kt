/*
 * Shows a title, a description and an optional "don't show" checkbox row in a bottom sheet, with
 * an OK button that closes it. newInstance packs the three texts into arguments. onViewCreated
 * reads them back by the same keys. Every dismissal, whether from OK or otherwise, calls the
 * listener after the base class has handled it.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsazo.databinding.LayoutDisclaimerBottomsheetBinding
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup.text
import androidx.databinding.DataBindingUtil

open class DisclaimerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Must be set before the view is created, because it decides whether the checkbox row is
     * shown.
     */
    var showOptionalCheckbox = false
    var secondaryListener: android.widget.CompoundButton.OnCheckedChangeListener? = null
    lateinit var binding: LayoutDisclaimerBottomsheetBinding
    var listener: DismissListener? = null


    interface DismissListener {
        fun OnDismissBottomSheet()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_disclaimer_bottomsheet, container, false), R.layout.layout_disclaimer_bottomsheet)

        val view = binding.root

        return view
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, for every close, including the one from the OK button.
        listener?.OnDismissBottomSheet()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the background of the container the dialog places this view in, so only the
        // layout's own background shows behind it.
        val wrapperView = view.parent as View
        wrapperView.backgroundTintMode = PorterDuff.Mode.CLEAR
        wrapperView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        wrapperView.setBackgroundColor(Color.TRANSPARENT)
        binding.okButton.text = text(requireContext(), "akzo_storelocator_okbutton")
        // Arguments must be set, as newInstance does; otherwise the !! throws here.
        binding.titleText.text = arguments!!.getString("title")
        binding.descriptionText.text = arguments!!.getString("description")
        binding.dontShowText.text = arguments!!.getString("dontShowLocalizedText")

        binding.okButton.setOnClickListener {
            dismiss()

        }

        if (showOptionalCheckbox) {
            binding.dontShowContainer.visibility = View.VISIBLE
        } else {
            binding.dontShowContainer.visibility = View.GONE

        }
        binding.dontShowCheckBox.setOnCheckedChangeListener { _, _ ->
        }
    }

    companion object {
        val TAG: String = DisclaimerBottomSheet::class.java.simpleName

        /**
         * These keys must match the ones read in onViewCreated. The "don't show" label is stored
         * even when the row stays hidden.
         */
        fun newInstance(title: String, description: String, dontShowLocalizedText: String): DisclaimerBottomSheet {
            val bundle = Bundle()
            bundle.putString("description", description)
            bundle.putString("title", title)

            bundle.putString("dontShowLocalizedText", dontShowLocalizedText)
            val fragment = DisclaimerBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }
}
