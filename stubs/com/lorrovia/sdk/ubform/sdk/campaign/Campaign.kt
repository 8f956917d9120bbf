// Stands in for the feedback SDK's campaign engine. CampaignStore keeps the "campaign shown" events
// (one per form) in the SDK's preferences; it is the default-event DAO.
package com.lorrovia.sdk.ubform.sdk.campaign

import _COROUTINE.c_2
import android.content.Context
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.net.NetworkService
import com.norsazo.ie.duluxtrade.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CampaignConfig

class CampaignService(private val networkService: NetworkService)

class CampaignManager(
    private val c: c_2,
    private val service: CampaignService,
    private val store: CampaignStore,
    val appId: String,
    private val campaignConfig: CampaignConfig
)

class CampaignStore(context: Context) {
    private val preferences = context.getSharedPreferences(context.getString(R.string.ub_shared_preferences), Context.MODE_PRIVATE)

    /** The event stored under the id (form id + "CampaignShown:"), or null. */
    fun getById(id: String): Deferred<DefaultEvent?> = CompletableDeferred(
        if (preferences.contains(id)) DefaultEvent(id.removeSuffix(SHOWN), preferences.getLong(id, 0)) else null
    )

    /** Records that the form's campaign was shown at the time. */
    fun insert(formId: String, timestamp: Long): Deferred<Unit> {
        preferences.edit().putLong(formId + SHOWN, timestamp).commit()
        return CompletableDeferred(Unit)
    }

    private companion object {
        const val SHOWN = "CampaignShown:"
    }
}
