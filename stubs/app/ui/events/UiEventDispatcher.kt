// Stands in for the consent SDK's UI event dispatch: the event goes to the listener, or a log line says none is set.
package app.ui.events

import android.util.Log
import app.core.events.ConsentCallback
import app.core.events.UiEvent
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

object UiEventDispatcher {
    fun dispatch(event: UiEvent, listener: ConsentCallback?) {
        if (listener != null) {
            listener.onUiEvent(event)
        } else {
            OTLogger.a(Log.ERROR, "OneTrust", "Error on sending UI events, listener set was found to be null.")
        }
    }
}
