/*
 * Bundles several unrelated callback interfaces in one class: an RxJava Function, BiFunction and
 * Predicate, a search-field listener, a Volley error listener, a Firebase deferred handler and the
 * n.a_2 interface. Only apply(value) consults caseId; every other method ignores it and casts
 * target to the one type it needs, so an instance must be built with a target that suits whichever
 * interface it is handed to. The BiFunction merges two lists, the Predicate matches in-app
 * messaging campaigns against an event name, and the deferred handler sets up Crashlytics
 * breadcrumbs and event logging once an AnalyticsConnector is available.
 */
package com.norsazo.datamigrators

import android.app.Activity
import android.database.Cursor
import android.util.Log
import android.view.View
import app.crash.reporting.support.analytics.logger.AnalyticsEventLogger
import app.crash.reporting.support.common.logging.BreadcrumbReceiver
import app.crash.reporting.support.common.logging.Logger
import com.norsazo.framework.base.SimpleSearchEditText
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.StringUtils
import com.norsazo.views.fragments.stores.StoreSearchFragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MultiCallback(target: Any?, caseId: Int) : Function<Any, Any?>, BiFunction<Any, Any, Any>,
    SimpleSearchEditText.Listener,
    com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any, Any?>,
    Deferred.DeferredHandler<AnalyticsConnector>, Predicate<Any>, Response.ErrorListener {
    val caseId: Int
    val target: Any?

    init {
        this.caseId = caseId
        this.target = target
    }

    override fun apply(first: Any, second: Any): Any {
        // Builds a new list of first's elements followed by second's, leaving both inputs
        // unchanged and keeping duplicates: [a, b] and [b] give [a, b, b].
        val merged = ArrayList<Any?>()
        merged.addAll(first as List<*>)
        merged.addAll(second as List<*>)
        return merged
    }

    override fun onSearchEvent(event: SimpleSearchEditText.Listener.Event) {
        val fragment = target as StoreSearchFragment
        val ordinal = event.ordinal
        // Only ordinals 2 and 3 act: 3 empties the search text and 2 closes the keyboard, while
        // any other ordinal does nothing.
        if (ordinal != 2) {
            if (ordinal == 3) {
                fragment.binding.searchEditText.setText("")
            }
        } else {
            StringUtils.hideKeyboard(fragment.binding.searchEditText)
            // Results and the empty view are hidden only when one of them was showing, and they
            // are looked up through the host activity rather than the binding.
            if (fragment.binding.resultsView.visibility == View.VISIBLE ||
                fragment.binding.noResultsView.visibility == View.VISIBLE
            ) {
                fragment.binding.searchEditText.clearFocus()
                (fragment.hostActivity as Activity).findViewById<View>(R.id.rvSearchResults).visibility = View.GONE
                (fragment.hostActivity as Activity).findViewById<View>(R.id.llEmptyView).visibility = View.GONE
            }
        }
    }

    override fun handle(provider: Provider<AnalyticsConnector>) {
        val deferred = target as com.google.firebase.crashlytics.a_2
        val logger = Logger.INSTANCE
        logger.debug("AnalyticsConnector now available.")
        val connector = provider.get()
        val eventLogger = AnalyticsEventLogger(connector)
        val listener = com.google.firebase.crashlytics.b_2()
        // The "clx" origin is tried first and "crash" is the fallback; if both registrations
        // return null, no breadcrumb receiver or logger is installed.
        var handle: AnalyticsConnector.AnalyticsConnectorHandle? =
            connector.registerAnalyticsConnectorListener("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            handle = connector.registerAnalyticsConnectorListener("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = BreadcrumbReceiver(6)
            val blockingLogger =
                com.google.firebase.crashlytics.internal.analytics.c_2(eventLogger, TimeUnit.MILLISECONDS)
            // Under the lock on deferred, every handler already queued in d is registered with the
            // new receiver before the receiver and logger are published on deferred and the
            // listener, so other code locking deferred sees either none or all of these fields
            // set.
            synchronized(deferred) {
                @Suppress("UNCHECKED_CAST")
                for (handler in deferred.d as ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2>) {
                    breadcrumbReceiver.registerBreadcrumbHandler(handler)
                }
                listener.b = breadcrumbReceiver
                listener.a = blockingLogger
                deferred.c = breadcrumbReceiver
                deferred.b = blockingLogger
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun apply(value: Any): Any? {
        when (caseId) {
            // Branches by caseId; any caseId other than 0, 5 and 7 returns target itself and
            // ignores value.
            0 -> return MarketDataProcessor.prepareDownload(target as MarketDataProcessor, value as Boolean)
            5 -> {
                val store = target as com.google.android.datatransport.runtime.scheduling.persistence.n
                val cursor = value as Cursor
                // Each row passes the int in column 0 and the string in column 1 to n with
                // MESSAGE_TOO_OLD; the cursor is read to its end but not closed here, and the
                // result is always null.
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    val name = cursor.getString(1)
                    store.n(
                        id,
                        com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.MESSAGE_TOO_OLD,
                        name
                    )
                }
                return null
            }
            7 -> {
                val source = target as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                val error = value as Throwable
                // setException accepts only an Exception, so any other Throwable, such as an
                // Error, is wrapped in a RuntimeException; returning MaybeEmpty lets the stream
                // complete without a value.
                if (error is Exception) {
                    source.setException(error)
                } else {
                    source.setException(RuntimeException(error))
                }
                return io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE
            }
            else -> return target
        }
    }

    /**
     * Like the other methods apart from apply(value), this ignores caseId; the Volley error is
     * wrapped before it reaches the target.
     */
    override fun onErrorResponse(error: VolleyError) {
        (target as com.lorrovia.sdk.ubform.net.http.l).a(com.lorrovia.sdk.ubform.net.http.j(error))
    }

    override fun test(value: Any): Boolean {
        val event = target as String
        val campaign = value as com.google.internal.firebase.inappmessaging.v1.b_2
        // A foreground event on a campaign whose D() is true passes without any trigger being
        // checked.
        val equals = event == "ON_FOREGROUND"
        var contained = true
        if (!equals || !campaign.D()) {
            @Suppress("UNCHECKED_CAST")
            for (trigger in campaign.G() as Iterable<com.google.firebase.inappmessaging.g>) {
                // A trigger matches when its B() text or A().B() equals the event name; the first
                // match logs and returns true, and if none match the result is false, so an event
                // with no matching trigger gives false.
                if (trigger.B().toString() != event && trigger.A().B() != event) {
                    continue
                }
                androidx.constraintlayout.widget.i_2.o(
                    String.format("The event %s is contained in the list of triggers", event)
                )
                return contained
            }
            contained = false
        }
        return contained
    }
}
