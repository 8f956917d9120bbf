package com.norsazo.datamigrators

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.norsazo.persistance.SharedPreferenceManager
import io.reactivex.Observable

/**
 * Brings the market data (colours, collections, products, stores, filter values) up to date. The
 * time of the last completed download is "dataTimeStamp" in norsazo_preferences.
 */
class MarketDataProcessor(val context: Context, private val timeStamp: Long) {
    private val preferences = SharedPreferenceManager(context, "norsazo_preferences", 0)

    /** Whether the data's time stamp differs from the one of the last download. */
    fun isTimeStampChanged(): Boolean = preferences.getString("dataTimeStamp", null) != timeStamp.toString()

    fun getTimeStamp(): Long = timeStamp

    /** Emits whether data of [timeStamp] is newer than the last download (for the update screen [fragment]). */
    fun getCheckUpdateTask(timeStamp: Long, fragment: Fragment): Observable<Boolean> =
        Observable.fromCallable { preferences.getString("dataTimeStamp", null) != timeStamp.toString() }

    companion object {
        private const val TAG = "MarketData"

        /** Emits whether a download is needed: no data yet, or a changed time stamp. */
        @JvmStatic
        fun prepareDownload(processor: MarketDataProcessor, dataAvailable: Boolean): Observable<Boolean> =
            Observable.just(!dataAvailable || processor.isTimeStampChanged())

        @JvmStatic
        fun finishDownload(processor: MarketDataProcessor) =
            processor.preferences.setString("dataTimeStamp", processor.timeStamp.toString())

        private fun log(set: String, error: Throwable) {
            Log.e(TAG, "$set failed", error)
        }

        @JvmStatic fun onColoursError(error: Throwable) = log("colours", error)
        @JvmStatic fun onCollectionsError(error: Throwable) = log("collections", error)
        @JvmStatic fun onFamiliesError(error: Throwable) = log("families", error)
        @JvmStatic fun onProductsError(error: Throwable) = log("products", error)
        @JvmStatic fun onStoresError(error: Throwable) = log("stores", error)
        @JvmStatic fun onSheensError(error: Throwable) = log("sheens", error)
        @JvmStatic fun onRoomTypesError(error: Throwable) = log("room types", error)
        @JvmStatic fun onSurfacesError(error: Throwable) = log("surfaces", error)
        @JvmStatic fun onLocationsError(error: Throwable) = log("locations", error)
        @JvmStatic fun handleMigrationError(error: Throwable) = log("migration", error)
        @JvmStatic fun handleProcessingError(error: Throwable) = log("processing", error)
    }
}
