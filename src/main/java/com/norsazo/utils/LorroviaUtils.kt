package com.norsazo.utils

import android.app.Activity
import com.google.gson.Gson
import com.lorrovia.sdk.ubform.Lorrovia
import com.norsazo.entity.feedback.Feedback
import io.reactivex.Single

/**
 * The feedback SDK in the app: started for the main activity when the setting "lorroviaEnabled" is
 * on, with the app id of the setting "lorroviaAppId". Also holds the campaign state of the screen.
 */
class LorroviaUtils(val activity: Activity?) {
    val settings = AppFeatureFlags(activity)
    val campaignState = CampaignState()

    /** Null while the SDK is off. */
    val lorrovia: Lorrovia? = if (activity != null && settings.isLorroviaEnabled()) {
        Lorrovia.initialize(activity, settings.preferences.getString("lorroviaAppId", "")!!)
    } else null

    init {
        // The market's forms are preloaded as soon as the SDK starts.
        feedbackForms().subscribe(app.ui.clicks.CallbackDispatcher(this, 0))
    }

    /** The market's feedback forms (setting "feedbackForms", a JSON list), to be preloaded. */
    fun feedbackForms(): Single<List<Feedback>> = Single.fromCallable {
        Gson().fromJson(settings.preferences.getString("feedbackForms", null), Array<Feedback>::class.java)?.toList() ?: emptyList()
    }

    /** The screen a campaign may be triggered for, and whether it was. */
    class CampaignState {
        var screenName = ""
        var isCampaignTriggered = false
    }
}
