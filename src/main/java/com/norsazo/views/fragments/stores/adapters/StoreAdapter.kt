/*
 * Binds stores to plain text rows. When a position is given, each row's distance is worked out
 * with distanceKm and shown in kilometres or converted to miles. The short constructor leaves the
 * position out, so no distance appears. Taps go to the optional listener with the tapped store.
 */
package com.norsazo.views.fragments.stores.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.entity.stores.Store
import com.norsazo.views.fragments.stores.StoreSelectionListener
import java.util.Locale

/** Store rows: name, address and, with a position, the distance in km or miles. A tap picks the store. */
class StoreAdapter(
    var stores: List<Store>,
    val listener: StoreSelectionListener?,
    val latitude: Double?,
    val longitude: Double?,
    val inMiles: Boolean
) : RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {

    /**
     * Without a position, inMiles has no effect.
     */
    constructor(stores: List<Store>, listener: StoreSelectionListener?, inMiles: Boolean) :
            this(stores, listener, null, null, inMiles)

    class StoreViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val text = TextView(parent.context)
        text.setPadding(32, 24, 32, 24)
        return StoreViewHolder(text)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = stores[position]
        var label = store.name.orEmpty() + "\n" + store.address.orEmpty()
        // The distance line is added only when both coordinates are present.
        if (latitude != null && longitude != null) {
            val km = distanceKm(latitude, longitude, store.latitude, store.longitude)
            // One decimal, with a dot from Locale.US: 111.19 km shows as "111.2 km", or "69.1 mi"
            // after multiplying by 0.621371.
            label += if (inMiles) String.format(Locale.US, "\n%.1f mi", km * 0.621371) else String.format(Locale.US, "\n%.1f km", km)
        }
        holder.text.text = label
        // A null listener makes the tap do nothing.
        holder.text.setOnClickListener { listener?.onStoreSelected(store) }
    }

    override fun getItemCount() = stores.size

    companion object {
        /** Great-circle distance. */
        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            // Uses the haversine formula on a sphere of radius 6371 km. From (0, 0) to (0, 1), a
            // is about 7.615e-5 and the result is about 111.19 km.
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
            return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        }
    }
}
