/*
 * On click, shows an AlertDialog in the item view's context asking whether to remove the stored
 * payment method. The positive button uses e, which passes the method to the adapter's e_3
 * listener and dismisses the dialog. The negative button uses f_2 with type 0, which calls b()
 * when the item view is an AdyenSwipeToRevealLayout and then dismisses.
 */
package com.adyen.checkout.dropin.ui.paymentmethods

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.norsazo.ie.duluxtrade.R

/**
 * Displays a confirmation dialog for removing the stored payment method.
 */
internal class c_2(
    private val adapter: g,
    private val holder: g.h_2,
    private val storedPaymentMethod: u
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.itemView.let { itemView ->
            val builder = AlertDialog.Builder(itemView.context)
            builder.setTitle(R.string.checkout_giftcard_remove_gift_cards_title)
            builder.setMessage(R.string.checkout_remove_stored_payment_method_body)
            builder.setPositiveButton(
                R.string.checkout_giftcard_remove_gift_cards_positive_button,
                e(adapter, storedPaymentMethod)
            )
            val dismissDialogListener = f_2(itemView, 0)
            builder.setNegativeButton(
                R.string.checkout_giftcard_remove_gift_cards_negative_button,
                dismissDialogListener
            )
            builder.create().show()
        }
    }
}
