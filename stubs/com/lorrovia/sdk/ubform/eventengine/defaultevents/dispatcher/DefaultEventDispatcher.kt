// Stands in for the feedback SDK's default-event dispatcher: its DAO is the campaign store.
package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore

class DefaultEventDispatcher(val defaultEventDao: CampaignStore)
