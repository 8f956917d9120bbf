package com.norsazo.views.fragments.paintcalculator

/** The estimate screen's add-to-cart result. */
typealias AddItemsObserver = AddToCartObserver
