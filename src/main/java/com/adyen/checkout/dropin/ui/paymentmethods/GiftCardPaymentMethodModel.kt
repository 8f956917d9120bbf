/*
 * Immutable data holder for a gift card row: image id, last four digits, two nullable amounts and
 * a locale.
 */
package com.adyen.checkout.dropin.ui.paymentmethods

import com.adyen.checkout.components.model.payments.Amount
import java.util.Locale

internal data class GiftCardPaymentMethodModel(
    val imageId: String,
    val lastFour: String,
    val amount: Amount?,
    val transactionLimit: Amount?,
    private val shopperLocale: Locale?
) : q {
    override fun a(): Int = 4
}
