// Stands in for the consent SDK's headless entry point: there is no banner server; consent is stored in
// SharedPreferences and read back from them.
package com.onetrust.otpublishers.headless.Public

import android.content.Context

class OTPublishersHeadlessSDK(context: Context) {
    private val prefs = context.getSharedPreferences("OTT_DEFAULT_USER", Context.MODE_PRIVATE)
    private val pendingVendors = HashMap<String, Boolean>()

    /** Starts the SDK: with no banner server its banner data is at hand at once, and [onStarted] runs. */
    fun startSDK(onStarted: Runnable) = onStarted.run()

    /**
     * Saves consent for [interactionType]: "… - Allow All" allows every category, "… - Reject All"
     * refuses them, any other interaction keeps the categories as they are. Pending vendor choices
     * are stored with it.
     */
    fun saveConsent(interactionType: String) {
        val editor = prefs.edit().putString("interaction", interactionType)
        when {
            interactionType.endsWith("Allow All") -> editor.putInt("categories", 1)
            interactionType.endsWith("Reject All") -> editor.putInt("categories", 0)
        }
        pendingVendors.forEach { (key, consent) -> editor.putBoolean(key, consent) }
        pendingVendors.clear()
        editor.apply()
    }

    /** Records a vendor's consent, stored by the next [saveConsent]. */
    fun updateVendorConsent(vendorListMode: String, vendorId: String?, consent: Boolean) {
        pendingVendors["vendor_${vendorListMode}_$vendorId"] = consent
    }

    /** 1 when the category is allowed, 0 when refused, -1 when no choice was saved. */
    fun getConsentStatusForGroupId(groupId: String): Int = prefs.getInt("categories", -1)

    /** True until consent has been saved once. */
    fun shouldShowBanner(): Boolean = !prefs.contains("interaction")
}
