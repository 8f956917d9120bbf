package com.norsazo.views.fragments.stores

import com.norsazo.entity.stores.Store

/** Hears of a store picked in a list. */
fun interface StoreSelectionListener {
    fun onStoreSelected(store: Store)
}
