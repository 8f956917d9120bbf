package com.norsazo.views.fragments.colourscannerplus

import android.app.AlertDialog
import android.view.View

/** Closes a scanner dialog. Kind 0: the "project exists" dialog's OK. */
class DismissClickListener(val dialog: AlertDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
    }
}
