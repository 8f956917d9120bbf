// Stands in for the in-app messaging SDK's listener runnable: hands the dismissed message to one registered
// dismiss listener, a Consumer of the message.
package app.runnables

import io.reactivex.functions.Consumer

class CallbackRunnable(val kind: Int, val callback: Any?, val message: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (callback as Consumer<Any?>).accept(message)
    }
}
