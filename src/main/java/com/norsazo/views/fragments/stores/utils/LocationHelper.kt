package com.norsazo.views.fragments.stores.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.norsazo.views.fragments.stores.interfaces.LocationUpdateListener

/**
 * Finds the user's position through the platform location service, once location access is held:
 * the last known fix at once, else the next GPS fix. The listener hears of it.
 */
class LocationHelper(context: Context?, val listener: LocationUpdateListener) : LocationListener {
    val context: Context = context!!
    val gpsTracker = GpsTracker(this.context)

    init {
        requestLocation()
    }

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = gpsTracker.locationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let {
            onLocationChanged(it)
            return
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this, Looper.getMainLooper())
        }
    }

    override fun onLocationChanged(location: Location) {
        gpsTracker.locationManager.removeUpdates(this)
        listener.onLocationUpdated(location.latitude, location.longitude)
    }

    /** The platform location service. */
    class GpsTracker(context: Context) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /** A listener of the helper. */
    interface Callback : LocationUpdateListener
}
