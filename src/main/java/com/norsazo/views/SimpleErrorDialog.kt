/*
 * A bottom sheet that shows one message from the "description" argument above an OK button whose
 * label is looked up by key. The sheet container's background is cleared so only the inflated
 * layout shows, and OK clicks go to CloseButtonListener built with this sheet.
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
import app.ui.clicks.CloseButtonListener
import com.norsazo.databinding.SimpleErrorDialogBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup

public class SimpleErrorDialog : BottomSheetDialogFragment() {

    lateinit var errorBinding: SimpleErrorDialogBinding

    var dialogCallback: NetworkUtils.DialogListener?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        errorBinding = DataBindingUtil.inflate(inflater, R.layout.simple_error_dialog, container, false)
        return errorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated view's parent is the bottom-sheet container. Clearing its tint and colour
        // removes the default sheet background behind the layout.
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)

        errorBinding.ok.text = TextLookup.text(requireContext(), "web_successsentconfirmbutton")
        // Needs an arguments bundle. A missing "description" key yields null, which leaves the
        // text empty.
        errorBinding.descView.text = arguments!!.getString("description")
        errorBinding.ok.setOnClickListener(CloseButtonListener(this, 8))
    }

    companion object {
        /**
         * The class's simple name, exposed to Java as a static field and usable as the tag when
         * showing the sheet.
         */
        @JvmField
        val TAG = SimpleErrorDialog::class.java.simpleName


    }
}
