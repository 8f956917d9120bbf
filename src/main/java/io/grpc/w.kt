package io.grpc

/** The app's clock (kept under the name its caller uses): [c] is the current time in milliseconds. */
object w {
    @JvmStatic
    fun c(): Long = System.currentTimeMillis()
}
