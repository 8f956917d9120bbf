package com.norsazo.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.TestApp.top
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.StartSteps.click
import com.norsazo.jobs.StartSteps.dialogTexts
import com.norsazo.jobs.StartSteps.idle
import com.norsazo.jobs.StartSteps.start
import com.norsazo.jobs.StartSteps.text
import com.norsazo.jobs.StartSteps.texts
import com.norsazo.utils.AccountHelper
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.DataUpdateFragment
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.RegisterFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductsFragment
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs A1-A3 and A16-A19: the start, links, the first-run tooltip and onboarding, results. */
@RunWith(AppTestRunner::class)
class StartJobsTest {
    private val preferences get() = TestApp.context.getSharedPreferences("norsazo_preferences", 0)

    @After
    fun reset() = StandInBackend.failing.clear()

    private fun tooltip(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("tooltip") as TooltipFragment?

    /** A1: the launch records the data's time stamp and the default and onboarding collections. */
    @Test
    fun startStoresDataStampAndDefaultCollections() {
        start()
        val installed = TestApp.context.packageManager.getPackageInfo(TestApp.context.packageName, 0).lastUpdateTime
        assertEquals(installed.toString(), preferences.getString("dataTimeStamp", null))
        assertEquals("col1", preferences.getString("defaultCollectionId", null))
        assertEquals("grid", preferences.getString("defaultCollectionTypeId", null))
        assertEquals("col2", preferences.getString("onboardingCollectionId", null))
        assertEquals("pages", preferences.getString("onboardingCollectionTypeId", null))
        // The data of this version is in place: the second start skips the data copy.
        assertEquals("15.0.0", preferences.getString("prevBuildVersionName", null))
        assertEquals(0L, (start().supportFragmentManager.findFragmentByTag("dataUpdate") as DataUpdateFragment).updateStartTime)
    }

    /** A1 on a server error: no defaults are stored, and the home screen still shows. */
    @Test
    fun startSurvivesCollectionsServerError() {
        StandInBackend.failing += "collections"
        val activity = start()
        assertNull(preferences.getString("defaultCollectionId", null))
        assertTrue(activity.top is HomeScreenFragment)
    }

    /** A2: stray I/O and other errors are absorbed; programming errors reach the thread's handler. */
    @Test
    fun strayRxErrorsAreAbsorbedOrReported() {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        val reported = ArrayList<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> reported += e }
        try {
            RxJavaPlugins.onError(IOException("gone"))
            RxJavaPlugins.onError(InterruptedException())
            RxJavaPlugins.onError(RuntimeException("stray"))
            assertTrue(reported.isEmpty())
            val bug = NullPointerException()
            RxJavaPlugins.onError(UndeliverableException(bug))
            RxJavaPlugins.onError(IllegalStateException())
            assertEquals(listOf(bug.javaClass, IllegalStateException::class.java), reported.map { it.javaClass })
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }

    /** A3: a product link opens the product over home; a colour link opens the colour. */
    @Test
    fun deepLinksOpenProductOrColour() {
        var activity = start(link = "https://example.com/ie/product/101")
        assertEquals("101", (activity.top as ProductDetailFragment).requireArguments().getString("product_key"))
        activity.onBackPressed()
        idle()
        assertTrue(activity.top is HomeScreenFragment)
        activity = start(link = "https://example.com/colour/c4")
        assertEquals("c4", (activity.top as ColourGridFragment).colorUid)
    }

    /** A3 bad links: an unknown product goes to the products tab with an error; so does a server error; an unknown colour says so. */
    @Test
    fun badDeepLinksSayWhy() {
        val activity = start(link = "https://example.com/product/999")
        assertTrue(activity.top is ProductsFragment)
        assertEquals(R.id.tab_products, activity.binding.bottomNavigation.selectedItemId)
        assertTrue(text("errormessages_deeplink_product") in dialogTexts())
        StandInBackend.failing += "products"
        assertTrue(start(link = "https://example.com/product/101").top is ProductsFragment)
        start(link = "https://example.com/colour/nope")
        assertTrue(text("errormessages_deeplink_color") in dialogTexts())
    }

    /** A16: signed out, the first run shows the intro and its links; signed in, the sign-in tip and its done label. */
    @Test
    fun firstRunTooltipSuitsTheUser() {
        TestApp.setting("colourScannerEnabled", false)
        var activity = start(firstRun = true)
        var tip = tooltip(activity)!!.binding
        assertTrue(tip.hiddenLayout.isShown && tip.linkTwo.isShown)
        assertFalse(tip.tooltipLayout.isShown || tip.skipLink.isShown)
        assertFalse(activity.binding.bottomNavigation.isShown)
        AccountHelper.getInstance(activity).signIn("u1", "Ann", "token")
        activity = start(firstRun = true)
        tip = tooltip(activity)!!.binding
        assertTrue(tip.tooltipLayout.isShown)
        assertEquals(text("login_tooltip1"), tip.loginTooltip.text.toString())
        assertEquals(text("onboarding_ToolTip_Tip4"), tip.doneButton.text.toString())
        assertEquals(text("onboarding_nix_description_msg2"), tip.nixDescription.text.toString())
    }

    /** A17: the tip folds and opens again, and finishing goes home for good. */
    @Test
    fun tooltipStepsAndFinishToHome() {
        AccountHelper.getInstance(TestApp.context).signIn("u1", "Ann", "token")
        val activity = start(firstRun = true)
        val tip = tooltip(activity)!!.binding
        click(tip.nextStepButton)
        assertTrue(tip.backButton.isShown)
        assertFalse(tip.tooltipLayout.isShown)
        click(tip.backButton)
        assertTrue(tip.tooltipLayout.isShown)
        assertFalse(tip.tooltipButton.isShown)
        click(tip.finishButton)
        assertNull(tooltip(activity))
        assertTrue(activity.top is HomeScreenFragment && activity.binding.bottomNavigation.isShown)
        assertFalse(preferences.getBoolean("is_first_time", true))
    }

    /** A17 links of the signed-out intro: sign in, register, skip; each closes the tooltip. */
    @Test
    fun tooltipLinksLeadToSignInOrRegistration() {
        var activity = start(firstRun = true)
        click(tooltip(activity)!!.binding.linkTwo)
        assertTrue(tooltip(activity) == null && activity.top is LoginFragment)
        activity = start(firstRun = true)
        click(tooltip(activity)!!.binding.linkThree)
        assertTrue(tooltip(activity) == null && activity.top is RegisterFragment)
        activity = start(firstRun = true)
        click(tooltip(activity)!!.binding.linkOne)
        assertTrue(tooltip(activity) == null && activity.top is HomeScreenFragment)
    }

    /** A18: the intro pages swipe through; the sensor's page only when the sensor is offered. */
    @Test
    fun onboardingPagesSwipe() {
        TestApp.setting("colourScannerEnabled", true)
        var pager = start(firstRun = true).findViewById<ViewPager>(R.id.onboardingPager)
        assertEquals(5, pager.adapter!!.count)
        pager.currentItem = 4
        idle()
        assertTrue(text("onboarding_nix_title_msg") in texts(pager))
        TestApp.setting("colourScannerEnabled", false)
        pager = start(firstRun = true).findViewById(R.id.onboardingPager)
        assertEquals(4, pager.adapter!!.count)
        assertTrue(text("Onboarding_logClientRequirement") in texts(pager))
    }

    /** A19: a result the activity gets back rebuilds the screen on top; a cancelled one does not. */
    @Test
    fun activityResultRefreshesTheScreenOnTop() {
        val activity = start()
        val before: View = activity.top!!.requireView()
        val request = Intent(Intent.ACTION_GET_CONTENT)
        activity.startActivityForResult(request, 7)
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(activity.refreshPending)
        activity.startActivityForResult(request, 7)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        idle()
        assertTrue(activity.refreshPending)
        assertNotSame(before, activity.top!!.requireView())
    }
}
