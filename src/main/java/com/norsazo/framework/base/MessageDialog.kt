package com.norsazo.framework.base

import android.app.AlertDialog
import android.content.Context

/** A short message in a dialog that a tap outside closes; no context, no dialog. */
class MessageDialog(val context: Context?, val message: String?) {
    fun show() {
        if (context == null) return
        AlertDialog.Builder(context).setMessage(message).setCancelable(true).show().setCanceledOnTouchOutside(true)
    }
}
