package com.norsazo.model.shoppingcart.address

/** The invoice and shipping addresses and the e-mail of an order. */
class Address(val invoice: AddressAttribute, val shipping: AddressAttribute, val email: String?)
