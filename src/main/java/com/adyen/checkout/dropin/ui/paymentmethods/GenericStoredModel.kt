package com.adyen.checkout.dropin.ui.paymentmethods

/**
 * Represents a stored payment method.
 *
 * @param id Id used to identify the payment method.
 * @param imageId Id of the payment method image.
 * @param isRemovable Whether the payment method can be removed.
 * @param name The name of the stored payment method.
 */
data class GenericStoredModel(
    override val id: String,
    override val imageId: String,
    override val isRemovable: Boolean,
    val name: String,
) : u()
