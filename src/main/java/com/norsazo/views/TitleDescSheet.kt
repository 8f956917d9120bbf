/*
 * A bottom sheet that shows a title and a description from its arguments above an OK button, with
 * the sheet container made transparent like the other message sheets. The description is read as a
 * CharSequence, so styled text keeps its spans. OK clicks go to LogoutClickListener built with
 * this sheet and 8.
 */
package com.norsazo.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.clicks.LogoutClickListener
import com.norsazo.databinding.TitleDescBottomSheetBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup

class TitleDescSheet : BottomSheetDialogFragment() {

    lateinit var titleDescBinding: TitleDescBottomSheetBinding

    var listener: NetworkUtils.DialogListener?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        titleDescBinding = DataBindingUtil.inflate(inflater, R.layout.title_desc_bottomsheet, container, false)
        return titleDescBinding.root
    }

    override fun onViewCreated(runnerView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(runnerView, savedInstanceState)
        // Clearing the container's tint and colour leaves the layout's own background as the only
        // one drawn.
        val parent = runnerView.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
        titleDescBinding.ok.text = TextLookup.text(requireContext(), "web_successsentconfirmbutton")
        // Only the title read checks for missing arguments, where a null shows as empty text. The
        // next line still uses arguments!!, so the sheet needs arguments to open.
        titleDescBinding.titleView.text = if(arguments != null) arguments!!.getString("title") else null
        // BufferType.SPANNABLE keeps spans from the passed CharSequence, such as styles or links,
        // and lets them be changed after display.
        titleDescBinding.descView.setText(arguments!!.getCharSequence("description"), TextView.BufferType.SPANNABLE)
        titleDescBinding.ok.setOnClickListener(LogoutClickListener(this, 8))
    }

    companion object {
        @JvmField
        val TAG = TitleDescSheet::class.java.simpleName


    }
}
