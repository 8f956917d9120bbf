package com.norsazo.views.fragments.products

import android.view.View

/** The error dialog's button (kind 0): the dialog closes itself, nothing else happens. */
class ErrorDialogListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
