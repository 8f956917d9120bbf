package com.norsazo.views.fragments.shoppingcart

/** The cart screen, under the name the checkout steps use for the root of their back stack. */
typealias ShoppingCartFragment2 = ShoppingCartFragment
