// Stands in for the consent SDK's UI event (type 3 allow all, 4 reject all, 14 save, 15 vendor consent changed,
// 17 interaction) and its listener.
package app.core.events

class UiEvent(val type: Int) {
    var customId: String? = null
    var consentStatus = -1
    var vendorType: String? = null
    var interactionType: String? = null
}

interface ConsentCallback {
    fun onUiEvent(event: UiEvent)
}
