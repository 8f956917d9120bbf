package com.norsazo.views.fragments.shoppingcart

/** The delivery information sheet as the cart summary and payment steps open it. */
class DeliveryInfoDialog @JvmOverloads constructor(title: String? = null) : DeliveryFragment(title)
