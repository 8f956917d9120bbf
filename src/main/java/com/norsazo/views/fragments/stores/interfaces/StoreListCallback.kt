package com.norsazo.views.fragments.stores.interfaces

import com.norsazo.entity.stores.Store

/** Receives the stores of a load. */
fun interface StoreListCallback {
    fun onStoresLoaded(stores: List<Store>)
}
