package com.norsazo.views.fragments.stores.interfaces

/** Hears of the user's position. */
interface LocationUpdateListener {
    fun onLocationUpdated(latitude: Double, longitude: Double) {}
}
