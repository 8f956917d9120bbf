package com.norsazo.views.fragments.products

import android.view.View

/** The add-to-cart error dialog's button (kind 0): closing the dialog is all it does. */
class ErrorDialogListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
