package com.adyen.checkout.dropin.ui.paymentmethods

import android.content.DialogInterface
import android.view.View
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout

/**
 * Dialog button listener; [type] 0 collapses the swiped item view and dismisses the dialog,
 * any other type resets the content of the login dialog and restarts its request.
 */
internal class f_2(private val target: Any, private val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (type) {
            0 -> {
                // Throws ClassCastException unless target is a View; only an
                // AdyenSwipeToRevealLayout gets collapsed.
                val itemView = target as View
                (itemView as? AdyenSwipeToRevealLayout)?.b()
                di.dismiss()
            }
            else -> {
                // Any nonzero type requires this dialog fragment as target, or the cast throws.
                val dialogFragment = target as com.facebook.login.i_2
                val view = dialogFragment.u0(false)
                dialogFragment.dialog?.setContentView(view)
                val request = dialogFragment.m
                // Restarted only when a request is stored; otherwise just the content view is
                // reset.
                if (request != null) {
                    dialogFragment.B0(request)
                }
            }
        }
    }
}
