/*
 * Implements several callback interfaces in one class, and the constructor's type number chooses
 * what some of the callbacks do. Only apply(value), accept and e read type. onSuccess, the
 * two-argument apply and the JSON reader c behave the same for every instance. The same number can
 * mean different things in different callbacks: type 0 copies an array in apply but filters errors
 * in accept, and type 2 prints a stack trace in accept but fetches settings in e. type is fixed at
 * construction, and no other state is shared between calls.
 */
package com.norsazo

import android.database.Cursor
import android.util.Base64
import android.util.JsonReader

import androidx.constraintlayout.widget.i_2

import com.norsazo.datamigrators.MarketDataProcessor
import com.norsazo.model.ColorSearchModel
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import com.facebook.internal.l
import com.facebook.u
import com.facebook.v
import com.google.android.datatransport.runtime.s
import com.google.android.datatransport.runtime.scheduling.persistence.n
import com.google.android.gms.internal.measurement.t4
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.internal.model.w
import com.google.firebase.crashlytics.internal.model.x

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.io.IOException
import java.net.SocketException

import org.json.JSONException

/**
 * One callback class that serves several interfaces; [type] selects the behaviour.
 */
class DispatchingCallback(val type: Int) : Consumer<Any?>, Function<Any?, Any?>, BiFunction<Any?, Any?, Any?>, l.a_2,
    n.a_2<Any, Any?>, com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3<Any?>, OnSuccessListener<Any?> {

    /**
     * type is not checked here. The result is cast to String?, so a null result appears as "null"
     * in the message, and a result that is not a String throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        val installationId = result as String?

        i_2.p("Starting InAppMessaging runtime with Installation ID $installationId")
    }

    /**
     * The single-argument transform depends on type. Type 0 copies an array into a list, and type
     * 4 reads cursor rows. Every other type casts the value and returns its C().
     */
    override fun apply(value: Any): Any? {
        when (type) {
            0 -> {
                val from = value as Array<*>
                val list = ArrayList<InspirationModelWithColourList?>()
                for (item in from) {
                    // Each element is cast separately. Null elements are kept, but an element of
                    // any other class throws ClassCastException, and then no list is returned.
                    list.add(item as InspirationModelWithColourList?)
                }
                return list
            }
            4 -> {
                val cursor = value as Cursor
                val EVENT_SCHEMA = n.f
                val arrayList = ArrayList<Any?>()
                // moveToNext advances from the cursor's current position, so rows before that
                // position are not read, and an empty cursor gives an empty list. Columns are read
                // by index: 1 as a string, 2 as an int converted through util.a_2.b, and 3 as
                // Base64 text.
                while (cursor.moveToNext()) {
                    val builder = s.a()
                    builder.b(cursor.getString(1))
                    builder.c(com.google.android.datatransport.runtime.util.a_2.b(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // Flag 0 is Base64.DEFAULT. A NULL column leaves b null rather than an empty
                    // array, and malformed Base64 throws IllegalArgumentException.
                    builder.b = if (string == null) null else Base64.decode(string, 0)
                    arrayList.add(builder.a())
                }
                return arrayList
            }
            else -> return (value as com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2).C()
        }
    }

    /**
     * Builds one ColorSearchModel from the two inputs in argument order. The cast only checks that
     * each input is an ArrayList; the element types are never checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any {
        return ColorSearchModel(t1 as ArrayList<Any>, t2 as ArrayList<Any>)
    }

    /**
     * Reads one JSON object starting at the reader's current position and fills the builder field
     * by field. parameterKey and parameterValue are strings, templateVersion is a long, and
     * rolloutVariant is a nested object. Every other key is skipped, so extra fields do not stop
     * parsing. This method does not check for absent top-level keys; builder.a() receives whatever
     * was set.
     */
    override fun c(reader: JsonReader): Any? {
        val jsonEncoder = com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5
        val builder = w.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "parameterKey" -> {
                    val parameterKey = reader.nextString()
                    // A null string is rejected with a NullPointerException that names the field.
                    if (parameterKey == null) {
                        throw NullPointerException("Null parameterKey")
                    }
                    builder.b = parameterKey
                }
                "parameterValue" -> {
                    val parameterValue = reader.nextString()
                    if (parameterValue == null) {
                        throw NullPointerException("Null parameterValue")
                    }
                    builder.c = parameterValue
                }
                "templateVersion" -> builder.d = reader.nextLong()
                "rolloutVariant" -> {
                    reader.beginObject()
                    var variantId: String? = null
                    var rolloutId: String? = null
                    // The inner keys may come in any order. Unknown keys are skipped, so the loop
                    // always ends at the inner object's closing brace.
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        if (name == "variantId") {
                            variantId = reader.nextString()
                            if (variantId == null) {
                                throw NullPointerException("Null variantId")
                            }
                        } else if (name == "rolloutId") {
                            rolloutId = reader.nextString()
                            if (rolloutId == null) {
                                throw NullPointerException("Null rolloutId")
                            }
                        } else {
                            reader.skipValue()
                        }
                    }
                    reader.endObject()
                    // Names are appended in the order rolloutId, then variantId. If both are
                    // absent, missing becomes " rolloutId variantId" and the message reads
                    // "Missing required properties: rolloutId variantId".
                    var missing = ""
                    if (rolloutId == null) {
                        missing = "$missing rolloutId"
                    }
                    if (variantId == null) {
                        missing = "$missing variantId"
                    }
                    if (missing.isNotEmpty()) {
                        throw IllegalStateException("Missing required properties:$missing")
                    }
                    // Reached only when both ids are set. x receives rolloutId first, then
                    // variantId.
                    builder.a_5 = x(rolloutId, variantId)
                }
                else -> reader.skipValue()
            }
        }
        // endObject requires every value to have been consumed, and the skipValue fallbacks ensure
        // that.
        reader.endObject()
        return builder.a()
    }

    /**
     * The error sink depends on type. Every branch except 0, 8 and 9 casts value to a non-null
     * Throwable, so a null or non-Throwable value throws in those branches.
     */
    override fun accept(value: Any?) {
        when (this.type) {
            0 -> {
                var error = value as Throwable?
                val application = MainApplication.instance
                // Only one level of wrapping is removed. If the cause is itself a wrapper, the
                // checks below test the wrapper's class.
                if (error is UndeliverableException) {
                    error = error.cause
                }
                // Network and interrupt errors are dropped without any output.
                if (error is IOException || error is SocketException || error is InterruptedException) {
                    return
                }
                if ((error is NullPointerException) || (error is IllegalArgumentException)) {
                    // The error is handed to the current thread's uncaught-exception handler. That
                    // handler falls back to the thread group when none is set, and it runs on
                    // whichever thread delivered the error.
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(
                        Thread.currentThread(),
                        error
                    )
                    return
                }
                if (error is IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(
                        Thread.currentThread(),
                        error
                    )
                    return
                } else if (error != null && error.message != null) {
                    error.message
                    return
                } else {
                    return
                }
            }
            1 -> {
                (value as Throwable).printStackTrace()
            }
            2 -> {
                (value as Throwable).printStackTrace()
            }
            3 -> {
                // Types 3 and 4 forward the error to MarketDataProcessor: type 3 as a migration
                // error and type 4 as a processing error.
                MarketDataProcessor.handleMigrationError(value as Throwable)
            }
            4 -> {
                MarketDataProcessor.handleProcessingError(value as Throwable)
            }
            5 -> {
                val bus = StoreEventBus.getInstance()
                // The error is pushed as a value through onNext. Subscribers receive it as an
                // item, and the subject itself is not terminated.
                bus.errorSubject.onNext(value as Throwable)
            }
            6 -> {
                (value as Throwable).printStackTrace()
            }
            7 -> {
                (value as Throwable).printStackTrace()
            }
            8 -> {
                val list = value as List<*>?
                val marker = ColourHomeFragment.initMarker
            }
            9 -> {
                val marker = ColourScannerPlusFragment.initMarker
            }
            10 -> {
                val error = value as Throwable
                val initialized = ProductFilterFragment.hasActiveFilter
                error.message
            }
            11 -> {
                (value as Throwable).printStackTrace()
            }
            else -> {
                // Every type above 11 ends here. A Throwable without a message logs "Cache read
                // error: null".
                val message = (value as Throwable).message
                i_2.q("Cache read error: $message")
            }

        }
    }

    /**
     * Type 2 with z true sends a settings request, and type 2 with z false does nothing. Every
     * other type stores z into codeless.b_2.f.
     */
    override fun e(z: Boolean) {
        if (type == 2) {
            if (z) {
                val manager = com.facebook.appevents.cloudbridge.d_2.a
                val behavior = v.APP_EVENTS
                try {
                    val callback = com.facebook.appevents.cloudbridge.c_2()
                    // The path is "/cloudbridge_settings" followed by com.facebook.n.b(). d() is
                    // called only after the request is built. A JSONException from building or
                    // sending goes to t4.m instead of propagating.
                    val request = com.facebook.o(
                        null,
                        kotlin.jvm.internal.Intrinsics.stringPlus("/cloudbridge_settings", com.facebook.n.b()),
                        null,
                        u.GET,
                        callback,
                        32
                    )
                    val logger = com.facebook.internal.w.d
                    val tag = com.facebook.appevents.cloudbridge.d_2.b as String
                    com.facebook.n.i(behavior)
                    request.d()
                } catch (jsonException: JSONException) {
                    val logger = com.facebook.internal.w.d
                    val tag = com.facebook.appevents.cloudbridge.d_2.b as String
                    t4.m(jsonException)
                    com.facebook.n.i(behavior)
                }
            }
        } else {
            val manager = com.facebook.appevents.internal.d_2.a
            if (z) {
                val codeless = com.facebook.appevents.codeless.b_2.a
                // The set is skipped whenever crashshield.a_2.b returns true for b_2. A Throwable
                // thrown by the set is passed to crashshield.a_2.a instead of escaping.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.b_2::class.java)) {
                    try {
                        com.facebook.appevents.codeless.b_2.f.set(true)
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.codeless.b_2::class.java,
                            throwable
                        )
                    }
                }
            } else {
                // Same guard as the branch above. The two branches differ only in the value
                // stored, so together they store z.
                val codeless = com.facebook.appevents.codeless.b_2.a
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.b_2::class.java)) {
                    try {
                        com.facebook.appevents.codeless.b_2.f.set(false)
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.codeless.b_2::class.java,
                            throwable
                        )
                    }
                }
            }
        }
    }
}
