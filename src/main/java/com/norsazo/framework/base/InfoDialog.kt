package com.norsazo.framework.base

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.DialogUtils

/**
 * An information dialog: title, description, an action link ([actionText], wired by the caller)
 * and a close button ([closeButton]) that closes it through [onCloseClicked].
 */
class InfoDialog : BaseController() {
    var dialog: Dialog? = null
    var actionText: View? = null
    var closeButton: View? = null

    fun show(activity: FragmentActivity, title: String?, description: String?) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.info_dialog)
        dialog.findViewById<TextView>(R.id.info_title).text = title
        dialog.findViewById<TextView>(R.id.info_description).text = description
        actionText = dialog.findViewById(R.id.info_action)
        closeButton = dialog.findViewById(R.id.info_close)
        DialogUtils.setupDialogWindow(activity, dialog)
        dialog.show()
        this.dialog = dialog
    }

    override fun onCloseClicked() {
        dialog?.dismiss()
    }
}
