/*
 * Lists one text marker per loaded store and loads the stores again whenever the selected filters
 * change. It uses the user's position from the arguments when "USE_GPS" is set. A tap on a marker
 * sends that store to the selection stream. Drag deltas are turned into changes of the parent
 * finder's position. The subscriptions are added to storeLoads and cleared with the view.
 */
package com.norsazo.views.fragments.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norsazo.entity.stores.Store
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import java.util.Locale

/**
 * Stands in for the store map (a map renderer): one marker row per store with its position, nearest
 * first when the user's position is known. A tap on a marker selects the store. A drag (never a
 * tap on a marker) moves the map's centre, the finder's search position, 0.001° a pixel, and reports
 * the move.
 */
class StoreMapFragment : BaseStoreFragment() {
    lateinit var markers: LinearLayout
    val callback = StoreListCallback { showMarkers(it) }
    /**
     * The last touch position. Each move measures its delta from the previous event, starting at
     * the down event.
     */
    private var dragX = 0f
    private var dragY = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        markers = object : LinearLayout(requireContext()) {
            // Takes the gesture from the markers once it moves, so a drag is not also delivered as
            // a tap.
            override fun onInterceptTouchEvent(event: MotionEvent) = event.actionMasked == MotionEvent.ACTION_MOVE

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // Dragging 50 px right and 20 px down adds 0.02 to the latitude and takes 0.05
                // from the longitude.
                if (event.actionMasked == MotionEvent.ACTION_MOVE) moveBy(event.x - dragX, event.y - dragY)
                dragX = event.x
                dragY = event.y
                super.dispatchTouchEvent(event)
                // Returning true claims every event, so the whole gesture keeps arriving here.
                return true
            }
        }
        markers.orientation = LinearLayout.VERTICAL
        return markers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        // When USE_GPS is set but the coordinates are missing, getDouble supplies 0.0 for each.
        val gps = args.getBoolean("USE_GPS")
        if (gps) showResults(callback, args.getDouble("USER_LAT"), args.getDouble("USER_LONG"), false)
        else showComponentNoFilters(callback, false)
        // Each new set of filter codes loads the stores again, in the same position mode chosen
        // above.
        storeLoads.add(StoreEventBus.getInstance().selectedFilters.subscribe { codes ->
            if (gps) retryLoad(callback, ArrayList(codes), args.getDouble("USER_LAT"), args.getDouble("USER_LONG"), false)
            else showComponent(callback, ArrayList(codes), false)
        })
    }

    fun showMarkers(stores: List<Store>) {
        // Old markers are removed first, so each load replaces the previous markers instead of
        // adding to them.
        reset()
        for (store in stores) {
            val marker = TextView(requireContext())
            marker.setPadding(32, 16, 32, 16)
            // Locale.US keeps a dot as the decimal separator. Coordinates 53.34987 and -6.26031
            // show as "(53.3499, -6.2603)".
            marker.text = String.format(Locale.US, "%s (%.4f, %.4f)", store.name, store.latitude, store.longitude)
            marker.setOnClickListener { StoreEventBus.getInstance().selectionSubject.onNext(store) }
            markers.addView(marker)
        }
    }

    private fun moveBy(dx: Float, dy: Float) {
        // Needs the parent to be a StoreFinderFragment; the cast throws otherwise.
        val finder = parentFragment as StoreFinderFragment
        finder.userLatitude += dy / 1000.0
        finder.userLongitude -= dx / 1000.0
        StoreEventBus.getInstance().mapViewEvents.onNext("SHOW_SEARCH_THIS_LOCATION")
    }

    /** Removes every marker. */
    fun reset() {
        // The guard allows a call before onCreateView has created the layout.
        if (::markers.isInitialized) markers.removeAllViews()
    }
}
