// Stands in for the feedback SDK's feature-flag service and manager (the manager holds the user's unique id).
package com.lorrovia.sdk.ubform.sdk.featurebilla

import com.lorrovia.sdk.ubform.net.NetworkService

class FeaturebillaService(private val networkService: NetworkService)

class FeaturebillaManager(private val service: FeaturebillaService, val uniqueId: String)
