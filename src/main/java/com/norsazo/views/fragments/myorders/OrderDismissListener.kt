package com.norsazo.views.fragments.myorders

import android.app.Dialog
import android.view.View

/** The "product not available" dialog's OK (kind 0): closes it. */
class OrderDismissListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
