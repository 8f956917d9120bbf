/*
 * Adapts three untyped constructor values to several callback interfaces. These cover a payment
 * availability check, a data-update step in a reactive chain, a dialog action, a file download and
 * vendor disclosure display. Each method casts owner, payload and extra to its own types, so one
 * instance works only with the method whose types it was built with. The update step copies
 * bundled assets to storage when the data timestamp changed and then chains the server update
 * check. The download step writes a response body to a file and emits the file name.
 */
package app.ui.clicks

import android.content.Context
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.clicks.j1
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.ArFragmentCallbacks
import com.norsazo.datamigrators.MarketDataProcessor
import com.norsazo.network.FileDownloader
import com.norsazo.utils.DialogHelper
import com.norsazo.views.fragments.DataUpdateFragment
import com.norsazo.views.fragments.stores.utils.StoreEventBus

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import java.util.concurrent.atomic.AtomicReference
import okio.BufferedSink
import okio.buffer
import okio.sink
import okio.source

/**
 * Holds three untyped values whose meaning depends on which interface method is called; wrong
 * types for a method throw ClassCastException.
 */
class SharedCallback(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : j1.a_2,
    com.google.android.gms.tasks.OnSuccessListener<Any?>,
    DialogHelper.Listener,
    io.reactivex.ObservableOnSubscribe<Any?>,
    io.reactivex.functions.Function<Any?, Any?> {

    /**
     * owner holds the callback only weakly, so if it has already been collected the result is
     * dropped without error.
     */
    override fun onSuccess(o: Any?) {
        val callbackReference: WeakReference<*> = owner as WeakReference<*>
        val paymentMethod: PaymentMethod = payload as PaymentMethod
        val result = o as Boolean?
        val callback: com.adyen.checkout.components.e? = callbackReference.get() as com.adyen.checkout.components.e?
        if (callback != null) {
            callback.i(result!!, paymentMethod)
        }
    }

    /**
     * Decides whether to run the data update. When o is true and the stored previous build version
     * is "15.0.0", it returns an Observable of an empty list at once. Otherwise, for example when
     * the key is missing and the default "14.5.1" is read, it copies assets if needed and returns
     * the update chain.
     */
    override fun apply(o: Any): Any? {
        val fragment: DataUpdateFragment = owner as DataUpdateFragment
        val context: Context = payload as Context
        val processor: MarketDataProcessor = extra as MarketDataProcessor
        val dataAvailable: Boolean = o as Boolean
        val versionName = app.common.core.utils.helpers.shared.SharedPrefsHelper.getString(context, "norsazo_preferences", 0, "prevBuildVersionName", "14.5.1")
        "15.0.0" == versionName
        // Posts event 2 on the store event bus before the branch, so it is sent on both paths.
        StoreEventBus.getInstance().post(2)
        return if (dataAvailable && "15.0.0" == app.common.core.utils.helpers.shared.SharedPrefsHelper.getString(context, "norsazo_preferences", 0, "prevBuildVersionName", "14.5.1")) {
            io.reactivex.Observable.just(ArrayList<Any?>())
        } else {
            // Records the update start time and whether the processor reports a changed timestamp;
            // the asset copy below runs only in that changed case.
            fragment.updateStartTime = System.currentTimeMillis()
            fragment.timeStampChanged = processor.isTimeStampChanged()
            if (fragment.timeStampChanged) {
                val startTime = System.currentTimeMillis()

                // Copy the bundled "default" assets into the app's storage folder
                try {
                    if (null != fragment.activity) {
                        val assetNames = fragment.activity!!.assets.list("default")
                        if (assetNames != null && assetNames.size > 0) {
                            // The old list is cleared in place before being replaced, so any other
                            // holder of that list also sees it empty.
                            if (null != fragment.defaultAssets) {
                                fragment.defaultAssets.clear()
                            }
                            fragment.defaultAssets = ArrayList(Arrays.asList(*assetNames))
                            val packageName: String = fragment.activity!!.applicationContext.packageName
                            for (assetName in assetNames) {
                                // File.mkdir creates only the last directory level. Each asset's
                                // file path is that directory string with the asset name joined
                                // straight on.
                                val directory = File(androidx.activity.p.p(packageName))
                                if (!directory.exists()) {
                                    directory.mkdir()
                                }
                                val sink: BufferedSink = (
                                    File(androidx.activity.p.p(packageName) + assetName).sink()
                                ).buffer()
                                // Streams each asset under "default" into its file. use closes
                                // both the source and the sink even when the copy throws.
                                sink.use { fragment.activity!!.assets.open("default/$assetName").source().use { sink.writeAll(it) } }
                            }
                        }
                    }
                } catch (e: IOException) {
                } catch (e: Exception) {
                    e.message
                }

                val elapsed = startTime - System.currentTimeMillis()
                val seconds = elapsed / 1000L
            }

            // Chains the server update check for the processor's current timestamp, followed by a
            // further flat-mapped step built from the context and processor.
            val update = processor.getCheckUpdateTask(processor.getTimeStamp(), fragment)
                .flatMap(androidx.room.g(2, context, processor))

            // Wraps the chain so each emitted item also goes to ArFragmentCallbacks(10); errors
            // and completion get empty handlers and add no side effects.
            val callbacks = ArFragmentCallbacks(10)
            val consumer = Functions.emptyConsumer<Any?>()
            val action = Functions.EMPTY_ACTION
            ObservableDoOnEach(
                update,
                callbacks,
                consumer,
                action, Functions.EMPTY_ACTION
            )
        }
    }

    /**
     * Fills the vendor detail screen from vendorDetails, using disclosureData for the disclosures
     * list and labels for the domains title. The disclosure list is wired up only when a non-empty
     * "disclosures" array is present.
     */
    fun showVendorDisclosures(vendorDetails: JSONObject) {
        val vendorFragment: j1 = owner as j1
        val disclosureData: JSONObject = payload as JSONObject
        val labels: JSONObject = extra as JSONObject
        val vendorDisclosuresAdapter = a.a.a.a.b.f.k0(
            vendorDetails,
            vendorFragment.N, vendorFragment.o0, disclosureData
        )
        try {
            if (kotlinx.coroutines.e0.f(vendorDetails)) {
                vendorFragment.z.visibility = View.GONE
            }
            if (!kotlinx.coroutines.e0.f(vendorDetails) && vendorDetails.has("disclosures") &&
                vendorDetails.getJSONArray("disclosures").length() > 0
            ) {
                vendorFragment.z.visibility = View.VISIBLE
                vendorFragment.w.visibility = View.VISIBLE
                vendorFragment.a0.setLayoutManager(LinearLayoutManager(vendorFragment.N))
                vendorFragment.a0.setAdapter(vendorDisclosuresAdapter)
            }
            // Domains default to an empty array when the key is missing, so the check below still
            // has a value to test.
            var domains: JSONArray = JSONArray()
            if (vendorDetails.has("domains")) {
                domains = vendorDetails.getJSONArray("domains")
            }
            // The domains title text comes from the "PCVLSDomainsUsed" label and is empty when
            // that label is absent.
            if (!kotlinx.coroutines.e0.e(domains)) {
                vendorFragment.z.visibility = View.VISIBLE
                vendorFragment.x.visibility = View.VISIBLE
                vendorFragment.x.text = labels.optString("PCVLSDomainsUsed")
                val domainsAdapter = a.a.a.a.b.f.l0(
                    domains, labels,
                    vendorFragment.o0
                )
                vendorFragment.y.setLayoutManager(LinearLayoutManager(vendorFragment.N))
                vendorFragment.y.setAdapter(domainsAdapter)
            }
        } catch (e: JSONException) {
            // A JSON error stops the remaining setup and is logged at ERROR level with the
            // "VendorDetail" tag instead of being rethrown.
            a.a.a.a.a.c.p.e("showVendorDisclosureDetails: ", e, Log.ERROR, "VendorDetail")
        }

    }

    /**
     * Writes the response body to the named file, then emits the file name and completes.
     */
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        val downloader: FileDownloader = owner as FileDownloader
        val fileName: String = payload as String
        val response: retrofit2.Response<*>? = extra as retrofit2.Response<*>?
        try {
            val directory = File(androidx.activity.p.p(downloader.packageName))
            if (!directory.exists()) {
                directory.mkdir()
            }
            // Opening the sink creates or truncates the file. If the response or its body is null,
            // the file is therefore left empty, and the file name is still emitted.
            val sink: BufferedSink = (
                File(androidx.activity.p.p(downloader.packageName) + fileName).sink()
            ).buffer()
            sink.use {
                if (response != null) {
                    val body = response.body()
                    if (body != null) {
                        (body as okhttp3.ResponseBody).use { sink.writeAll(it.source()) }
                    }
                }
            }
            // onNext runs only after the sink is closed, so subscribers receive the name of a
            // fully written file.
            emitter.onNext(fileName)
            if (!emitter.isDisposed) {
                try {
                    emitter.onComplete()
                } finally {
                    // The emitter is cast to AtomicReference so DisposableHelper can dispose it
                    // after completion; the finally block runs this even if onComplete throws.
                    DisposableHelper.dispose(emitter as AtomicReference<Disposable>)
                }
            }
        } catch (e: Exception) {
            // Any failure in writing or emitting goes to tryOnError, and only while the subscriber
            // is still attached.
            if (!emitter.isDisposed) {
                emitter.tryOnError(e)
            }
        }

    }

    /**
     * Passes payload as the text and extra as the load type to ArFragment.loadWithType for the
     * owning fragment.
     */
    override fun c() {
        val fragment: ArFragment = owner as ArFragment
        val text = payload as String?
        val loadType = extra as String?
        ArFragment.loadWithType(fragment, text, loadType)
    }

}
