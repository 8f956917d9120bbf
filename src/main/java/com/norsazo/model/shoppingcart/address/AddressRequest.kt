package com.norsazo.model.shoppingcart.address

/** The body that sets an order's addresses. */
class AddressRequest(val address: Address)
