package io.grpc

/** The app's clock: [now] is the current time in milliseconds. */
object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
