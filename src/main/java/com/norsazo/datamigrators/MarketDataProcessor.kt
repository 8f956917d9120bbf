package com.norsazo.datamigrators

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import app.ui.clicks.SharedCallback
import com.norsazo.ar.views.fragments.ActionConsumer
import com.norsazo.ar.views.fragments.ErrorHandlerConsumer
import com.norsazo.network.ApiClient
import com.norsazo.network.FileDownloader
import com.norsazo.persistance.SharedPreferenceManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Brings the market data (colours, collections, products, stores, filter values) up to date. The
 * time of the last completed download is "dataTimeStamp" in norsazo_preferences.
 */
class MarketDataProcessor(val context: Context, private val timeStamp: Long) {
    private val preferences = SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE)

    /** Whether the data's time stamp differs from the one of the last download. */
    fun isTimeStampChanged(): Boolean = preferences.getString("dataTimeStamp", null) != timeStamp.toString()

    fun getTimeStamp(): Long = timeStamp

    /** Emits whether data of [timeStamp] is newer than the last download (for the update screen [fragment]). */
    fun getCheckUpdateTask(timeStamp: Long, fragment: Fragment): Observable<Boolean> =
        Observable.fromCallable { preferences.getString("dataTimeStamp", null) != timeStamp.toString() }

    companion object {
        private const val TAG = "MarketData"

        /** The market data sets: the file each is kept in, its backend path, the handler of its error. */
        @Suppress("UNCHECKED_CAST")
        private val SETS = listOf(
            Triple("colours.json", "colors", ActionConsumer(3)), Triple("collections.json", "collections", ActionConsumer(4)),
            Triple("families.json", "families", ActionConsumer(5)), Triple("products.json", "products", ActionConsumer(6)),
            Triple("stores.json", "stores", ErrorHandlerConsumer(2)), Triple("sheens.json", "productFilters/sheen", ErrorHandlerConsumer(3)),
            Triple("roomTypes.json", "productFilters/roomTypes", ErrorHandlerConsumer(4)),
            Triple("surfaces.json", "productFilters/surfaces", ErrorHandlerConsumer(5)),
            Triple("locations.json", "productFilters/location", ErrorHandlerConsumer(6))
        ) as List<Triple<String, String, Consumer<Throwable>>>

        /**
         * When an update is [due], downloads each set in turn into the app's storage folder and
         * emits its file's name. A set that fails is told to its handler and ends the download.
         */
        @JvmStatic
        fun prepareDownload(processor: MarketDataProcessor, due: Boolean): Observable<Any?> =
            Observable.fromIterable(if (due) SETS else emptyList()).concatMap { (file, path, onError) ->
                ApiClient.api.download(path).toObservable()
                    .map { if (it.isSuccessful) it else throw HttpException(it) }
                    .flatMap { Observable.create(SharedCallback(FileDownloader(processor.context.packageName), file, it)) }
                    .doOnError(onError)
            }

        @JvmStatic
        fun finishDownload(processor: MarketDataProcessor) {
            processor.preferences.setString("dataTimeStamp", processor.timeStamp.toString())
            // The data of this version is in place: the next launches skip the data copy.
            val context = processor.context
            processor.preferences.setString("prevBuildVersionName", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        }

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
