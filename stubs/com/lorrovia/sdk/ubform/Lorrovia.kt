// Stands in for the feedback/campaign SDK's entry point: it builds the SDK's services through the di
// factories, keeps the feedback forms the app preloads (there is no form server) and sends the
// broadcast that precedes a campaign.
package com.lorrovia.sdk.ubform

import android.content.Context
import android.content.Intent
import com.android.volley.NoConnectionError
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import com.lorrovia.sdk.ubform.di.*
import com.lorrovia.sdk.ubform.net.NetworkService
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.RequestHandler
import com.lorrovia.sdk.ubform.sdk.campaign.*
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaManager
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaService
import com.lorrovia.sdk.ubform.sdk.form.Form
import com.lorrovia.sdk.ubform.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineScope

class Lorrovia private constructor(val scope: DependencyScope) {

    /** Forms kept ready to show, by id. */
    val preloadedForms = LinkedHashMap<String, Form>()

    init {
        // Starting builds the campaign engine and the user's unique id.
        scope(CampaignManager::class.java)
        scope(FeaturebillaManager::class.java)
    }

    fun preloadFeedbackForms(formIds: List<String>) {
        for (id in formIds) preloadedForms.getOrPut(id) { Form(id) }
    }

    companion object {
        const val ACTION_BEFORE_SHOW_CAMPAIGN = "com.lorrovia.sdk.ubform.BEFORE_SHOW_CAMPAIGN"
        private var context: Context? = null

        /** One scope for the SDK's services; each is built once, when first asked for. */
        fun initialize(context: Context, appId: String): Lorrovia {
            val app = context.applicationContext
            this.context = app
            return Lorrovia(DependencyScope(mapOf(
                AppInfo::class.java to Provider(AppInfoFactory(app, appId)),
                SdkConfig::class.java to Provider { SdkConfig(CampaignConfig()) },
                CoroutineScope::class.java to Provider(CoroutineScopeFactory(DispatcherProvider())),
                // No server: the queue is not started, and its network fails each request as offline.
                RequestQueue::class.java to Provider { RequestQueue(NoCache(), { throw NoConnectionError() }) },
                HttpClient::class.java to Provider(HttpClientFactory(null)),
                RequestHandler::class.java to Provider { RequestHandler(this(HttpClient::class.java)) },
                NetworkService::class.java to Provider(NetworkServiceFactory),
                CampaignService::class.java to Provider { CampaignService(this(NetworkService::class.java)) },
                CampaignStore::class.java to Provider { CampaignStore(app) },
                CampaignManager::class.java to Provider(CampaignFactory),
                FeaturebillaService::class.java to Provider { FeaturebillaService(this(NetworkService::class.java)) },
                FeaturebillaManager::class.java to Provider(UniqueIdFactory(app))
            )))
        }

        /** Tells the app (in its own package) which form is about to show. */
        fun broadcastBeforeShowCampaign(form: Form) {
            val context = context ?: return
            context.sendBroadcast(Intent(ACTION_BEFORE_SHOW_CAMPAIGN).setPackage(context.packageName).putExtra("formId", form.formId))
        }
    }
}
