/*
 * Wraps a form so that calling this object as a suspending function passes the form to
 * Lorrovia.broadcastBeforeShowCampaign.
 */
package com.lorrovia.sdk.ubform.sdk.banner

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.form.Form

class SendBeforeCampaignShowBroadcast(private val form: Form) {

    suspend operator fun invoke() {
        Lorrovia.broadcastBeforeShowCampaign(form)
    }
}
