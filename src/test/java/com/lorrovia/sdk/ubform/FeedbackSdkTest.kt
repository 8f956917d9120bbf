package com.lorrovia.sdk.ubform

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.y
import androidx.fragment.app.FragmentActivity
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.DefaultEventDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.eventCreatedCoroutine
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.VolleyHttpClient
import com.lorrovia.sdk.ubform.sdk.banner.BannerConfig
import com.lorrovia.sdk.ubform.sdk.banner.BannerConfigurableFragment
import com.lorrovia.sdk.ubform.sdk.banner.BannerSizeListener
import com.lorrovia.sdk.ubform.sdk.banner.SendBeforeCampaignShowBroadcast
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaManager
import com.lorrovia.sdk.ubform.sdk.form.Form
import com.norsazo.AppTestRunner
import com.norsazo.utils.LorroviaUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(AppTestRunner::class)
class FeedbackSdkTest {

    @Test
    fun theAppStartsTheSdkWhenTheSettingIsOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertNull(LorroviaUtils(activity).lorrovia)
        activity.getSharedPreferences("norsazo_configurations", 0).edit()
            .putBoolean("lorroviaEnabled", true).putString("lorroviaAppId", "app-1").commit()
        val scope = LorroviaUtils(activity).lorrovia!!.scope
        assertEquals("app-1", scope(CampaignManager::class.java).appId)
        assertSame(scope(CampaignManager::class.java), scope(CampaignManager::class.java))
        assertTrue(scope(HttpClient::class.java) is VolleyHttpClient)
        // The unique id is made once and kept for later starts.
        val id = scope(FeaturebillaManager::class.java).uniqueId
        assertEquals(id, LorroviaUtils(activity).lorrovia!!.scope(FeaturebillaManager::class.java).uniqueId)
    }

    @Test
    fun aCampaignIsRecordedOncePerFormAndAnnouncedBeforeShowing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Lorrovia.initialize(activity, "app-1")
        val store = CampaignStore(activity)
        runBlocking {
            eventCreatedCoroutine(DefaultEventDispatcher(store), DefaultEvent("f1", 100L))
            eventCreatedCoroutine(DefaultEventDispatcher(store), DefaultEvent("f1", 200L))
            assertEquals(100L, store.getById("f1CampaignShown:").y()!!.timestamp)
        }
        val received = ArrayList<String?>()
        activity.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getStringExtra("formId"))
            }
        }, IntentFilter(Lorrovia.ACTION_BEFORE_SHOW_CAMPAIGN), Context.RECEIVER_NOT_EXPORTED)
        runBlocking { SendBeforeCampaignShowBroadcast(Form("f1"))() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("f1"), received)
    }

    @Test
    fun theBannerIsCappedAndGetsItsMargins() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BannerConfigurableFragment()
        fragment.bannerConfig = BannerConfig(maxHeight = 50f, leftMargin = 8, bottomMargin = 4)
        activity.supportFragmentManager.beginTransaction().add(fragment, "banner").commitNow()
        val density = activity.resources.displayMetrics.density
        val banner = LinearLayout(activity)
        RelativeLayout(activity).addView(banner, RelativeLayout.LayoutParams(5000, 1000))
        banner.layout(0, 0, 5000, 1000)
        BannerSizeListener(banner, fragment).onPreDraw()
        val params = banner.layoutParams as RelativeLayout.LayoutParams
        assertEquals(Math.round(50 * density), params.height)
        assertEquals(Math.round(400 * density), params.width)
        assertEquals(Math.round(8 * density), params.leftMargin)
        assertEquals(Math.round(4 * density), params.bottomMargin)
    }
}
