/*
 * Tests the feedback SDK's setup, some of the payment SDK's own screens, the market data download
 * at launch, the consent banner and the RxJava error hook. Each test works on a freshly started
 * activity. The switches the app reads at launch live in the norsazo_configurations preferences,
 * so startWithSdk writes them before start(). The cart and the data timestamp live in
 * norsazo_preferences. Backend failures are switched on through StandInBackend.failing, and reset
 * clears them and the drop-in result code after every test. The payment tests reach the payment
 * screen through toPayment, which builds a cart through ApiClient and then walks the cart, summary
 * and address screens.
 */
package com.norsazo.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.p
import androidx.appcompat.app.AlertDialog
import androidx.core.view.y
import app.ui.clicks.BannerFragment
import backend.StandInBackend
import com.adyen.checkout.bacs.d_2
import com.adyen.checkout.bacs.n
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.ui.component.a_2
import com.adyen.checkout.dropin.ui.paymentmethods.GenericStoredModel
import com.adyen.checkout.dropin.ui.paymentmethods.g
import com.adyen.checkout.dropin.ui.paymentmethods.u
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.Lorrovia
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
import com.norsazo.TestApp
import com.norsazo.TestApp.top
import com.norsazo.ie.duluxtrade.R
import com.norsazo.network.ApiClient
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.onetrust.OneTrustConsentHelper
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.shoppingcart.CartSummaryFragment
import com.norsazo.views.fragments.shoppingcart.EcommerceFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The feedback SDK, the payment SDK's own screens, the market data update and the error helpers. */
@RunWith(AppTestRunner::class)
class SdkJobsTest {
    /**
     * These are getters, so each use fetches the preferences again through the test context; mode
     * 0 is private mode.
     */
    private val configs get() = TestApp.context.getSharedPreferences("norsazo_configurations", 0)
    private val prefs get() = TestApp.context.getSharedPreferences("norsazo_preferences", 0)

    /**
     * Runs after every test, even a failing one. It restores the "Refused" result code that i5
     * changes to "Authorised".
     */
    @After
    fun reset() {
        StandInBackend.failing.clear()
        DropIn.resultCode = "Refused"
    }

    /** Starts the app with the feedback SDK on (app id "app-1") and the market's feedback forms. */
    private fun startWithSdk(forms: String = "[]"): MainActivity {
        // commit() writes synchronously, so the values are in place before start() reads them at
        // launch.
        configs.edit().putBoolean("lorroviaEnabled", true).putString("lorroviaAppId", "app-1").putString("feedbackForms", forms).commit()
        return TestApp.start()
    }

    /**
     * Idling after the click lets posted work finish before the test asserts.
     */
    private fun click(view: View) {
        view.performClick()
        TestApp.idle()
    }

    @Test
    fun i1FeedbackFormsArePreloadedAtLaunch() {
        // Two form entries in the setting give preloaded keys f1 and f2, in the order given.
        val activity = startWithSdk("""[{"passiveFormId":"f1"},{"passiveFormId":"f2"}]""")
        assertEquals(listOf("f1", "f2"), activity.lorroviaUtils.lorrovia!!.preloadedForms.keys.toList())
    }

    @Test
    fun i1NoSdkWhenOffAndMalformedFormsDoNotStopTheApp() {
        // With the SDK switched off, lorrovia stays null even though forms are configured.
        configs.edit().putBoolean("lorroviaEnabled", false).putString("feedbackForms", """[{"passiveFormId":"f1"}]""").commit()
        assertNull(TestApp.start().lorroviaUtils.lorrovia)
        // The forms' setting cannot be read: nothing is preloaded, and the app still shows its home.
        val activity = startWithSdk("""[{"passiveFormId":""")
        assertTrue(activity.lorroviaUtils.lorrovia!!.preloadedForms.isEmpty())
        assertTrue(activity.top is HomeScreenFragment)
    }

    /** A cart with one article on the stand-in backend, then cart, checkout, the address, on to payment. */
    private fun toPayment(activity: MainActivity): PaymentFragment {
        // blockingGet makes the cart exist before its number and token go into cart_number and
        // cart_token, which the cart screen then loads.
        val cart = ApiClient.api.createCart().blockingGet()
        // The item is wrapped in an "items" array, which is the body sent to addCartItems.
        val items = JsonArray().apply { add(CartViewModel.createCartItem(1, "A-201", "c1") as JsonObject) }
        ApiClient.api.addCartItems(cart.cartNumber, cart.token, JsonObject().apply { add("items", items) }).blockingGet()
        prefs.edit().putString("cart_number", cart.cartNumber).putString("cart_token", cart.token).commit()
        // Opens the cart through the toolbar action, then idles so the cart fragment is on top
        // before its button is clicked.
        activity.binding.toolbar.menu.performIdentifierAction(R.id.action_home_cart, 0)
        TestApp.idle()
        click((activity.top as ShoppingCartFragment).binding.checkoutButton)
        return continueFrom(activity.top as CartSummaryFragment)
    }

    /** The shipping address (the invoice's the same), then continue. */
    private fun continueFrom(summary: CartSummaryFragment): PaymentFragment {
        // All eight shipping fields are filled; ticking the same-address box means no separate
        // invoice address is entered.
        with(summary.shippingCustomData) {
            listOf(firstNameInput to "Ann", lastNameInput to "Byrne", streetInput to "Main Street", houseInput to "4", cityInput to "Cork",
                postcodeInput to "T12", phoneInput to "0871234567", emailInput to "ann@example.ie").forEach { it.first.setText(it.second) }
        }
        summary.binding.sameAddressCheckBox.isChecked = true
        click(summary.binding.continueButton)
        // The fragment's host is cast to MainActivity so its top fragment can be read.
        return (summary.activity as MainActivity).top as PaymentFragment
    }

    @Test
    fun i2ThePaymentScreenResetsTheCampaignTrigger() {
        // Tracking is off for the first pass, so reaching payment leaves the campaign state
        // untouched.
        TestApp.setting("featureTrackingEnabled", false)
        val activity = startWithSdk()
        // The same state object is kept so its fields can be checked after each pass.
        val state = activity.lorroviaUtils.campaignState.apply { screenName = "cart"; isCampaignTriggered = true }
        // Without the tracking setting the state is kept.
        toPayment(activity)
        assertEquals("cart", state.screenName)
        // Going back to the summary and continuing again, now with tracking on, resets screenName
        // to "" and clears isCampaignTriggered.
        activity.onBackPressed()
        TestApp.idle()
        TestApp.setting("featureTrackingEnabled", true)
        continueFrom(activity.top as CartSummaryFragment)
        assertEquals("", state.screenName)
        assertFalse(state.isCampaignTriggered)
    }

    @Test
    fun i3TheSdkBuildsItsServicesOnceAtLaunch() {
        val activity = startWithSdk()
        // scope returns a service by its class, so each assertion below asks it for one service
        // type.
        val scope = activity.lorroviaUtils.lorrovia!!.scope
        val info = scope(AppInfo::class.java)
        assertEquals(activity.getString(R.string.app_name), info.appName)
        assertEquals(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName, info.appVersion)
        assertEquals("Portrait", info.orientation)
        // The screen is reported as "<width>x<height>" in pixels, taken from the display metrics.
        assertEquals("${activity.resources.displayMetrics.widthPixels}x${activity.resources.displayMetrics.heightPixels}", info.screen)
        assertEquals("app-1", scope(CampaignManager::class.java).appId)
        // Two lookups return the same instance, so the manager is built once.
        assertSame(scope(CampaignManager::class.java), scope(CampaignManager::class.java))
        assertTrue(scope(HttpClient::class.java) is VolleyHttpClient)
        // The unique id is made once and kept for later starts.
        val id = scope(FeaturebillaManager::class.java).uniqueId
        // A new LorroviaUtils on the same context reads back the same uniqueId, so the id is
        // stored rather than made again.
        assertEquals(id, LorroviaUtils(activity).lorrovia!!.scope(FeaturebillaManager::class.java).uniqueId)
    }

    @Test
    fun i3BatteryAndConnectionOfTheDevice() {
        val activity = startWithSdk()
        fun info() = LorroviaUtils(activity).lorrovia!!.scope(AppInfo::class.java)
        // Before any battery broadcast the level reads -1.0.
        assertEquals(-1.0, info().batteryLevel, 0.0)
        // Level 2 on scale 3 is 0.666…; the exact match with 0.67 below shows the value is rounded
        // to two decimals.
        activity.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 2).putExtra(BatteryManager.EXTRA_SCALE, 3))
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // With both cellular and wifi transports active, the type is reported as "wifi".
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertEquals(0.67, info().batteryLevel, 0.0)
        assertEquals("wifi", info().connectionType)
    }

    @Test
    fun i4ACampaignIsRecordedOncePerFormAndAnnouncedBeforeShowing() {
        val activity = startWithSdk()
        val store = activity.lorroviaUtils.lorrovia!!.scope(CampaignStore::class.java)
        runBlocking {
            // Two events for form f1, at 100 and then 200, leave the stored timestamp at 100, so
            // only the first showing is recorded.
            eventCreatedCoroutine(DefaultEventDispatcher(store), DefaultEvent("f1", 100L))
            eventCreatedCoroutine(DefaultEventDispatcher(store), DefaultEvent("f1", 200L))
            assertEquals(100L, store.getById("f1CampaignShown:").y()!!.timestamp)
        }
        val received = ArrayList<String?>()
        // Collects the formId extra of each broadcast. The receiver is not exported, so it only
        // gets the app's own broadcasts.
        activity.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getStringExtra("formId"))
            }
        }, IntentFilter(Lorrovia.ACTION_BEFORE_SHOW_CAMPAIGN), Context.RECEIVER_NOT_EXPORTED)
        // Invoking the command for Form("f1") sends one broadcast; idling delivers it before the
        // check.
        runBlocking { SendBeforeCampaignShowBroadcast(Form("f1"))() }
        TestApp.idle()
        assertEquals(listOf("f1"), received)
    }

    @Test
    fun i4TheBannerIsCappedAndGetsItsMargins() {
        val activity = TestApp.start()
        val fragment = BannerConfigurableFragment()
        // Sizes are in dp. The assertions expect pixels rounded from size times density, e.g. at
        // density 2 a 50 dp cap is 100 px against the 1000 px layout.
        fragment.bannerConfig = BannerConfig(maxHeight = 50f, leftMargin = 8, bottomMargin = 4)
        activity.supportFragmentManager.beginTransaction().add(fragment, "banner").commitNow()
        val density = activity.resources.displayMetrics.density
        val banner = LinearLayout(activity)
        // The RelativeLayout parent gives the banner RelativeLayout.LayoutParams, which the
        // assertions cast to and read.
        RelativeLayout(activity).addView(banner, RelativeLayout.LayoutParams(5000, 1000))
        banner.layout(0, 0, 5000, 1000)
        // onPreDraw is called directly, so the sizing runs without waiting for a draw pass.
        BannerSizeListener(banner, fragment).onPreDraw()
        val params = banner.layoutParams as RelativeLayout.LayoutParams
        assertEquals(Math.round(50 * density), params.height)
        // No configured width: the SDK's maximum element width.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.ub_element_max_width), params.width)
        assertEquals(Math.round(8 * density), params.leftMargin)
        assertEquals(Math.round(4 * density), params.bottomMargin)
    }

    @Test
    fun i5TheDropInsDirectDebitScreenPaysAndConfirms() {
        // Both commerce settings are turned on so that the cart and payment screens are reachable.
        TestApp.setting("ecommEnabled", true)
        TestApp.setting("ecommerceEnabled", true)
        val activity = TestApp.start()
        val payment = toPayment(activity)
        click(payment.binding.payButton)
        // The drop-in's direct debit screen: a valid account, in its confirmation mode, then pay.
        DropIn.resultCode = "Authorised"
        val bacs = a_2()
        bacs.show(activity.supportFragmentManager, "bacs")
        TestApp.idle()
        val input = bacs.n.d.getChildAt(0) as n
        input.c.i.editText!!.setText("40308669")
        assertTrue(bacs.component.state.b)
        bacs.component.state.d = 1
        click((bacs.view as ViewGroup).getChildAt(1))
        assertTrue(bacs.n.d.getChildAt(bacs.n.d.childCount - 1) is d_2)
        // After paying, the app leaves the payment screen and shows EcommerceFragment.
        assertTrue(activity.top is EcommerceFragment)
    }

    @Test
    fun i6RemovingAStoredPaymentMethod() {
        val activity = TestApp.start()
        val removed = ArrayList<u>()
        val card = GenericStoredModel("pm1", "visa", true, "Visa 1111")
        // The listener adds every removed item to removed, so the test sees whether a method was
        // removed and which one.
        val list = g(listOf(card)).apply { e_3 = g.RemoveListener { removed.add(it) } }
        // One row is created and bound at position 0; its item view is the swipe-to-reveal layout
        // whose second child is moved to open it.
        val row = list.createViewHolder(FrameLayout(activity), 0).also { list.bindViewHolder(it, 0) }.itemView as AdyenSwipeToRevealLayout
        // Swiped open, remove, cancel: the row closes and the method stays.
        row.getChildAt(1).translationX = -200f
        click(row.getChildAt(0))
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals(0f, row.getChildAt(1).translationX)
        assertTrue(removed.isEmpty())
        click(row.getChildAt(0))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming removes exactly the card and dismisses the dialog.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf(card), removed)
        assertFalse(dialog.isShowing)
    }

    /**
     * Order matters. When "stores" (index 4) fails, only the four sets before it are on disk, so
     * the sets are fetched in this order and fetching stops at the first failure.
     */
    private val sets = listOf("colours", "collections", "families", "products", "stores", "sheens", "roomTypes", "surfaces", "locations")

    @Test
    fun i7MarketDataIsDownloadedAtFirstLaunch() {
        val activity = TestApp.start()
        // The test expects exactly one .json file per set in this folder, with no other files.
        val folder = File(p.p(activity.packageName))
        assertEquals(sets.map { "$it.json" }.toSet(), folder.list()!!.toSet())
        // The "colors" download is stored byte for byte under the spelling colours.json.
        assertEquals(ApiClient.api.download("colors").blockingGet().body()!!.string(), File(folder, "colours.json").readText())
        assertEquals("""["Living room","Kitchen","Outside"]""", File(folder, "roomTypes.json").readText())
        assertEquals("""["Plaster","Wood","Masonry"]""", File(folder, "surfaces.json").readText())
        // The timestamp is the package's lastUpdateTime as a string. The failure test shows it is
        // written only when every set succeeded.
        assertEquals(activity.packageManager.getPackageInfo(activity.packageName, 0).lastUpdateTime.toString(), prefs.getString("dataTimeStamp", null))
    }

    @Test
    fun i7AFailedSetIsToldAndTheUpdateRunsAgainAtTheNextLaunch() {
        StandInBackend.failing += "stores"
        val activity = TestApp.start()
        val folder = File(p.p(activity.packageName))
        // With "stores" failing, only the four earlier files exist, an error naming the set is
        // logged under MarketData, and no timestamp is saved.
        assertEquals(sets.take(4).map { "$it.json" }.toSet(), folder.list()!!.toSet())
        assertTrue(ShadowLog.getLogsForTag("MarketData").any { it.type == Log.ERROR && it.msg == "stores failed" })
        assertNull(prefs.getString("dataTimeStamp", null))
        StandInBackend.failing.clear()
        // No timestamp was saved, so the next launch fetches again and completes all nine files.
        TestApp.start()
        assertEquals(sets.size, folder.list()!!.size)
        // Up to date: the next launch downloads nothing.
        File(folder, "colours.json").delete()
        TestApp.start()
        assertFalse(File(folder, "colours.json").exists())
    }

    @Test
    fun jTheConsentBannerAllowsOrRejectsMarketing() {
        val activity = TestApp.start()
        // Each call shows a fresh banner and idles so its view exists before a child is clicked.
        fun banner() = BannerFragment().also { it.show(activity.supportFragmentManager, "banner"); TestApp.idle() }
        // The first child grants consent.
        click((banner().view as ViewGroup).getChildAt(0))
        assertTrue(OneTrustConsentHelper.hasConsent(activity))
        val banner = banner()
        // The third child withdraws consent and dismisses the banner.
        click((banner.view as ViewGroup).getChildAt(2))
        assertFalse(OneTrustConsentHelper.hasConsent(activity))
        assertFalse(banner.isAdded)
    }

    @Test
    fun i8ErrorsNobodyTookAreDroppedOrRaised() {
        TestApp.start()
        val raised = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // The current thread's handler is swapped so anything re-raised is collected; the finally
        // block restores the previous handler.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> raised.add(e) }
        try {
            RxJavaPlugins.onError(IOException("offline"))
            RxJavaPlugins.onError(RuntimeException("other"))
            val bug = IllegalStateException("bug")
            RxJavaPlugins.onError(bug)
            // Of the three errors, only the IllegalStateException is raised; the IOException and
            // the plain RuntimeException are dropped.
            assertEquals(listOf<Throwable>(bug), raised)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun i8ALaunchDataServerErrorLeavesTheHomeShown() {
        // A failed "collections" request during launch still leaves the home screen shown.
        StandInBackend.failing += "collections"
        assertTrue(TestApp.start().top is HomeScreenFragment)
    }
}
