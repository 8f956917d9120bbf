// Stands in for the in-app messaging SDK's rate-limit filter: a stored counter for a limit still counts while
// it is less than a day old; an older one gives way to a new counter.
package com.norsazo.datamigrators

import com.google.firebase.inappmessaging.internal.n0
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class DataMigratorCallback(val kind: Int, val client: Any?, val limit: Any?) : Predicate<Any?> {
    override fun test(value: Any): Boolean =
        System.currentTimeMillis() - (value as n0.Counter).startTime < TimeUnit.DAYS.toMillis(1)
}
