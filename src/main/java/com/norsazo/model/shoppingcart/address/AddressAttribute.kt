package com.norsazo.model.shoppingcart.address

/** One address of an order (shipping or invoice). */
class AddressAttribute(
    val street: String?,
    val house: String?,
    val city: String?,
    val country: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val postcode: String?
)
