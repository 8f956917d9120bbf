/*
 * Builds a plain dialog in code: a vertical layout holding an icon, a title, a message and one
 * button, whose clicks go to the optional listener. The constructor throws on a null context.
 * setContent fills the views, shows the dialog and then sizes its window.
 */
package com.norsazo.nixcolorscanner.customviews

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/** The sensor's message dialog: icon, title, message and one action; setContent shows it. */
class MessageDialog(context: Context?) : Dialog(context!!) {
    /**
     * Read only in setContent, so a change applies at the next setContent call.
     */
    var dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    var listener: ActionListener? = null
    val icon = ImageView(context)
    val titleText = TextView(context)
    val messageText = TextView(context)
    val actionButton = Button(context)

    interface ActionListener {
        fun onIconClick(dismissBtn: ImageView)
        fun onClick(view: android.view.View)
    }

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        listOf(icon, titleText, messageText, actionButton).forEach { layout.addView(it) }
        // With no listener set, taps on the icon or button do nothing.
        icon.setOnClickListener { listener?.onIconClick(icon) }
        actionButton.setOnClickListener { listener?.onClick(it) }
        setContentView(layout)
    }

    fun setContent(@DrawableRes iconId: Int, title: String, message: String) {
        icon.setImageResource(iconId)
        titleText.text = title
        messageText.text = message
        show()
        // The window width is set after show() on every call, using dialogWidth as it is at that
        // moment.
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
