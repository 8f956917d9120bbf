/*
 * Builds and shows single-message alert dialogs from one custom layout in three forms: with a
 * close icon, without it, and with only an OK button. Each show method first dismisses any dialog
 * still held. It then builds a new title-less, non-cancelable Dialog and stores it and its yes and
 * no buttons in the shared fields. After showing the dialog it registers it with
 * ScreenShotController. dismiss() is the one shared exit: it closes the held dialog and
 * unregisters it, so each registration is paired with one unregistration.
 */
package com.norsazo.framework.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.DialogUtils
import kotlin.jvm.internal.TextLookup
import retrofit2.adapter.rxjava2.ScreenShotController

/**
 * Holds one dialog at a time. Each show call closes the dialog before and replaces it, and dismiss
 * acts only on the latest one.
 */
class AlertDialogHelper {
    /**
     * Assigned only by a show method; dismiss and onConfirm read it, so neither may run before the
     * first show call.
     */
    lateinit var dialog: Dialog
    lateinit var yesButton: Button
    lateinit var noButton: Button
    /**
     * Nullable because only show and showWithOkButton look it up; both give it dismiss() as its
     * click handler.
     */
    var closeButton:ImageView ?=null

    fun dismiss() {
        // The isShowing check means a second dismiss of the same dialog neither dismisses nor
        // unregisters it again.
        if (dialog.isShowing) {
            dialog.dismiss()
            ScreenShotController.getInstance().unregister(dialog)

        }
    }

    interface DialogCallback {
        fun onConfirm()
    }

    /** Told when the dialog is confirmed. */
    var callback: DialogCallback? = null

    /** Closes the dialog and tells [callback]. */
    fun onConfirm() {
        dismiss()
        callback?.onConfirm()
    }

    fun show(context: Context?, msg: String?) {
        if (context == null) return
        // isInitialized covers the first call, when there is no dialog yet; on later calls the old
        // dialog is closed before the field is overwritten, so no shown dialog loses its
        // reference.
        if (::dialog.isInitialized) dismiss()
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable: the back key and touches outside do not close it, so the close icon or
        // dismiss() must end it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_custom_alert_dialog)
        closeButton = dialog.findViewById(R.id.close)
        val txtDialog = dialog.findViewById<TextView>(R.id.txt_dia)
        yesButton = dialog.findViewById(R.id.btn_yes)
        noButton = dialog.findViewById(R.id.btn_no)

        // Window setup runs after setContentView, once the layout is in place, and before show().
        DialogUtils.setupDialogWindow(context, dialog)
        txtDialog.text = msg
        closeButton!!.setOnClickListener { dismiss() }
        dialog.show()
        // Registered only after show(); dismiss() reverses this for the same dialog.
        ScreenShotController.getInstance().register(dialog)

    }


    fun showWithoutCloseButton(activity: FragmentActivity?, title: String?) {
        if (activity == null) return
        if (::dialog.isInitialized) dismiss()
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_custom_alert_dialog)
        val txtClose = dialog.findViewById<ImageView>(R.id.close)
        txtClose.visibility = View.GONE
        val txtDialog = dialog.findViewById<TextView>(R.id.txt_dia)
        // The cast requires the text's parent in the layout to be a LinearLayout; setMargins takes
        // pixels, so the 50 is a 50 px top margin.
        val params = txtDialog.layoutParams as LinearLayout.LayoutParams
        txtDialog.maxLines = 3
        params.setMargins(0, 50, 0, 0)
        txtDialog.layoutParams = params
        DialogUtils.setupDialogWindow(activity, dialog)

        yesButton = dialog.findViewById(R.id.btn_yes)
        noButton = dialog.findViewById(R.id.btn_no)
        txtDialog.text = title
        dialog.show()
        ScreenShotController.getInstance().register(dialog)

    }



    fun showWithOkButton(context: Context?, isShowCloseButton:Boolean, msg: String?) {
        if (context == null) return
        if (::dialog.isInitialized) dismiss()
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_custom_alert_dialog)
        closeButton = dialog.findViewById(R.id.close)
        val txtDialog = dialog.findViewById<TextView>(R.id.txt_dia)

        yesButton = dialog.findViewById(R.id.btn_yes)
        // Relabels the yes button with the text for key workspace_ok; the no button is hidden
        // below, so one button remains.
        yesButton!!.text = TextLookup.text(context, "workspace_ok")
        noButton = dialog.findViewById(R.id.btn_no)
        // Only visibility depends on the flag; the close listener is attached either way.
        closeButton!!.visibility = if (isShowCloseButton){ View.VISIBLE} else View.GONE
        noButton!!.visibility = View.GONE
        // The cast requires the button's parent to be a RelativeLayout; removing ALIGN_PARENT_END
        // drops its end alignment, so the single button follows its remaining layout rules.
        val params = yesButton!!.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.ALIGN_PARENT_END)
        yesButton!!.layoutParams = params
        DialogUtils.setupDialogWindow(context, dialog)
        txtDialog.text = msg
        closeButton!!.setOnClickListener {
            dismiss()
        }
        dialog.show()
        ScreenShotController.getInstance().register(dialog)

    }
}
