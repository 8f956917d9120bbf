/*
 * Records a campaign-shown default event at most once per form. It looks up the DAO entry keyed by
 * the form id followed by "CampaignShown:" and inserts form id and timestamp only when no entry
 * exists.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import androidx.core.view.y
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent

internal suspend fun eventCreatedCoroutine(dispatcher: DefaultEventDispatcher, event: DefaultEvent) {
    val key = event.formId + "CampaignShown:"
    val defeventLiveData = dispatcher.defaultEventDao.getById(key)
    val defevent = defeventLiveData.y()
    if (defevent == null) {
        // Both formId and timestamp must be non-null on this path, or a NullPointerException is
        // thrown.
        val formId = event.formId!!
        val timestamp = event.timestamp!!
        dispatcher.defaultEventDao.insert(formId, timestamp).y()
    }
}
