package com.norsazo.model.shoppingcart.cartdetails

/** The cart's last row: delivery cost, subtotal and the discount code with its outcome. */
class DiscountItem : ShoppingCartItem {
    var estimatedDeliveryCost: String? = null
    var subTotal: String? = null
    var discountCode: String = ""
    var discountAmount: String = ""
    var isDiscountApplied: Boolean = false
    var isError: Boolean = false
    var successMessage: String? = null
    var errorMessage: String? = null
}
