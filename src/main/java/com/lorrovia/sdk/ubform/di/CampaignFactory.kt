/*
 * Supplies the CampaignManager by resolving the campaign service, campaign store, AppInfo and
 * SdkConfig from the scope. Only the app id and campaign config are taken from the last two, so
 * AppInfo and SdkConfig must be resolvable when this runs.
 */
package com.lorrovia.sdk.ubform.di

import _COROUTINE.c_2
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.SdkConfig
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore

internal object CampaignFactory : (DependencyScope) -> CampaignManager {

    override fun invoke(scope: DependencyScope): CampaignManager {
        return CampaignManager(
            c_2(),
            scope(CampaignService::class.java),
            scope(CampaignStore::class.java),
            scope(AppInfo::class.java).appId,
            scope(SdkConfig::class.java).campaignConfig
        )
    }
}
