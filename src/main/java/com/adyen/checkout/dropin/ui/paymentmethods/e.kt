package com.adyen.checkout.dropin.ui.paymentmethods

import android.content.DialogInterface

/**
 * Passes the stored payment method to the listener set on the adapter and dismisses the dialog.
 */
internal class e(
    private val adapter: g,
    private val storedPaymentMethodModel: u
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // With e_3 null nobody is notified, but the dialog is still dismissed.
        adapter.e_3?.n(storedPaymentMethodModel)
        di.dismiss()
    }
}
