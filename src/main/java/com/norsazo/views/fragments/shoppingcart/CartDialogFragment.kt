/*
 * Shows a plain dialog whose message comes from the arguments, with a close button that gets a
 * localized label and a click handler.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.clicks.ClickDispatcher2
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/** A cart message (argument "message") with a close button. */
class CartDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_alert_add_to_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a message argument the text is set to null and the view shows nothing.
        view.findViewById<TextView>(R.id.messageText).text = arguments?.getString("message")
        val close = view.findViewById<TextView>(R.id.closeButton)
        close.text = TextLookup.text(context, "scanner_statusclosebutton")
        close.setOnClickListener(ClickDispatcher2(this, 19))
    }
}
