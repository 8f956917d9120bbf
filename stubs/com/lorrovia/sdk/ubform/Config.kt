// Stands in for the feedback SDK's app/device info and its configuration.
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.campaign.CampaignConfig

data class AppInfo(
    val appName: String,
    val appVersion: String,
    val appId: String,
    val debug: Boolean,
    val batteryLevel: Double,
    val connectionType: String,
    val orientation: String,
    val screen: String,
    val availableMemory: Long,
    val totalMemory: Long,
    val sdkVersion: Int
)

class SdkConfig(val campaignConfig: CampaignConfig)
