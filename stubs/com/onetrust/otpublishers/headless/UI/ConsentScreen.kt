// Stands in for the consent SDK's screen base and view model: each screen reports its UI events to [listener]
// and shares the headless SDK, the vendor-list filter and the search text through [viewModel].
package com.onetrust.otpublishers.headless.UI

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.core.events.ConsentCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

open class ConsentScreen : DialogFragment() {
    var listener: ConsentCallback? = null
    private var model: ConsentViewModel? = null

    fun viewModel(): ConsentViewModel =
        model ?: ConsentViewModel(OTPublishersHeadlessSDK(requireContext())).also { model = it }

    /** Closes the screen when it is shown. */
    fun close() {
        if (isAdded) dismissAllowingStateLoss()
    }
}

class ConsentViewModel(val otPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
    val filterCategory = MutableLiveData("")
    val search = MutableLiveData("")

    /** The search text being typed; [m] applies it. */
    var j = ""

    fun m() {
        search.value = j
    }
}
