/*
 * Tests the main activity's shell: the navigation drawer, the toolbar and its buttons, the consent
 * gating, and back. Feature flags are set through setting() and link values are written into the
 * configuration preferences before start(), because the tests expect the shell to take them into
 * account when it is built. StartSteps supplies the shared steps: start() returns the activity,
 * drawer(id) taps a drawer entry, entry(id) finds one, and text(key) gives the expected wording
 * for a text key, so assertions do not depend on one language. Consent is given through the
 * OneTrust headless SDK, and the home button and newsletter checks depend on it.
 */
package com.norsazo.jobs

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.ui.clicks.BannerFragment
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.TestApp.setting
import com.norsazo.TestApp.top
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.StartSteps.click
import com.norsazo.jobs.StartSteps.dialogTexts
import com.norsazo.jobs.StartSteps.drawer
import com.norsazo.jobs.StartSteps.entry
import com.norsazo.jobs.StartSteps.idle
import com.norsazo.jobs.StartSteps.start
import com.norsazo.jobs.StartSteps.text
import com.norsazo.nixcolorscanner.NixColorScannerFragment
import com.norsazo.utils.AccountHelper
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.fragments.ColourAccuracyFragment
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.InspirationFragment
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.SettingsFragment
import com.norsazo.views.fragments.StoreFilterSheet
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.helpcenter.HelpCenterFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterFragment
import com.norsazo.views.fragments.newsarticle.ArticlesListFragment
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs A4-A15: the drawer, the toolbar and its buttons, back and close. */
@RunWith(AppTestRunner::class)
class NavigationJobsTest {
    /**
     * Writes each name/value pair into the "norsazo_configurations" preferences (mode 0 is
     * MODE_PRIVATE). commit() writes synchronously, so the values are stored before the activity
     * starts.
     */
    private fun configure(vararg links: Pair<String, String>) = TestApp.context.getSharedPreferences("norsazo_configurations", 0)
        .edit().apply { links.forEach { putString(it.first, it.second) } }.commit()

    /**
     * Records an "Allow All" choice in the OneTrust headless SDK; the home-button and newsletter
     * tests treat this as having given cookie consent.
     */
    private fun allowCookies() = OTPublishersHeadlessSDK(TestApp.context).saveConsent("Banner - Allow All")

    /**
     * A getter, so the cart menu item's visibility is read afresh on each use rather than once.
     */
    private val cartItemShown get() = StartSteps.activity.menu.findItem(R.id.action_home_cart).isVisible

    /**
     * A4 and the start, with no setting written by hand: the drawer shows what the market's configuration
     * offers (its empty links hidden), the version label and the signed-in user's account; the consent
     * banner shows once, and the cookie settings stay after a choice.
     */
    @Test
    fun drawerIsBuiltForMarketAndUser() {
        // The user is signed in before start() so that the drawer is built with the account
        // entries.
        AccountHelper.getInstance(TestApp.context).signIn("u1", "Ann", "token")
        var activity = start()
        // Only VISIBLE counts as shown, so an entry that is either INVISIBLE or GONE counts as
        // hidden.
        fun shown(id: Int) = entry(id).visibility == View.VISIBLE
        assertEquals(text("mainmenu_connectWithUs") + " www.norsazo.example", (entry(R.id.navigation_item_sitelink) as TextView).text.toString())
        listOf(R.id.nav_facebook, R.id.nav_instagram, R.id.nav_twitter, R.id.nav_youtube, R.id.nav_pinterest, R.id.nav_mail,
            R.id.navigation_item_policy, R.id.preference_center_manage, R.id.navigation_item_buy_now, R.id.navigation_item_find_painter,
            R.id.navigation_item_store, R.id.navigation_item_cart, R.id.navigation_my_account, R.id.join_our_newsLetter,
            R.id.layout_video_guide, R.id.navigation_item_sensor, R.id.tv_survey, R.id.navigation_cookie_setting).forEach { assertTrue(shown(it)) }
        // These three social entries are expected to stay hidden, because the configuration leaves
        // their links empty.
        listOf(R.id.nav_line, R.id.nav_wechat, R.id.nav_weibo).forEach { assertFalse(shown(it)) }
        // The expected label is the "shell_version" text, then the app name, then the market and
        // version string.
        val version = "${text("shell_version")} ${activity.getString(R.string.app_name)} IE 15.0.0 (r-5080fe79)"
        assertEquals(version, (entry(R.id.tv_appversion) as TextView).text.toString())
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        idle()
        assertTrue(shown(R.id.navigation_item_account_title))
        assertEquals(text("login_my_account_text"), (entry(R.id.navigation_my_account) as TextView).text.toString())
        val banner = activity.supportFragmentManager.findFragmentByTag("banner") as BannerFragment
        assertEquals(listOf("Allow All", "Close", "Reject All"), StartSteps.texts(banner.requireView()))
        // Tapping the banner's first child makes a choice, and the banner fragment is removed.
        click((banner.requireView() as ViewGroup).getChildAt(0))
        assertFalse(banner.isAdded)
        // A fresh start must not bring the banner back; the choice outlives the activity, and the
        // cookie settings entry stays in the drawer.
        activity = start()
        assertNull(activity.supportFragmentManager.findFragmentByTag("banner"))
        assertTrue(shown(R.id.navigation_cookie_setting))
    }

    /** A5-A8 (and the start and drawer of the screens' issue): home first; each drawer entry opens its screen and closes the drawer. */
    @Test
    fun eachDrawerEntryOpensItsScreen() {
        // Features are enabled before start(), so the drawer includes the store, help, cart and
        // account entries.
        listOf("storeLocatorEnabled", "helpCenterEnabled", "ecommEnabled", "loginEnabled").forEach { setting(it, true) }
        // The sensor entry is checked with the Bluetooth adapter reported as on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val activity = start()
        assertTrue(activity.top is HomeScreenFragment)
        val entries = listOf(
            R.id.navigation_item_products to ProductsFragment::class, R.id.navigation_item_projects to MyIdeasFragment::class,
            R.id.navigation_item_colourselect to ColourHomeFragment::class, R.id.navigation_item_colour_picker to ColourHomeFragment::class,
            R.id.navigation_item_sensor to NixColorScannerFragment::class,
            R.id.navigation_item_video to ArticlesListFragment::class, R.id.navigation_item_inspiration to InspirationFragment::class,
            R.id.navigation_item_video_guide to HelpCenterFragment::class, R.id.navigation_item_product_color to SearchFragment::class,
            R.id.navigation_item_store to StoreFinderFragment::class, R.id.navigation_item_cart to ShoppingCartFragment::class,
            R.id.navigation_my_account to LoginFragment::class, R.id.navigation_item_accuracy to ColourAccuracyFragment::class,
            R.id.tv_about to SettingsFragment::class, R.id.navigation_item_visualizer to VisualizerFragment::class)
        // Entries are tapped one after another without returning home, so each one is opened from
        // whatever screen the previous entry left on top.
        for ((id, screen) in entries) {
            drawer(id)
            assertEquals(screen, activity.top!!::class)
            assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            val args = activity.top!!.arguments
            // Some entries need more than a screen-class check. Products and projects also select
            // their bottom-navigation tab, and the two entries that both open ColourHomeFragment
            // differ in their arguments: colour select passes an empty launch_page plus a
            // collection, while the picker passes its title as launch_page.
            when (id) {
                R.id.navigation_item_products -> assertEquals(R.id.tab_products, activity.binding.bottomNavigation.selectedItemId)
                R.id.navigation_item_projects -> assertEquals(R.id.tab_ideas, activity.binding.bottomNavigation.selectedItemId)
                R.id.navigation_item_colourselect -> assertEquals(listOf("home", "", "col1"), listOf("FLOW_INITIATOR", "launch_page", "collectionId").map { args!!.getString(it) })
                R.id.navigation_item_colour_picker -> assertEquals(text("scanner_colour_picker_title"), args!!.getString("launch_page"))
            }
        }
    }

    /** A9: offline the sign-up says so; without consent it explains; otherwise the sign-up sheet opens. */
    @Test
    fun newsletterEntryNeedsNetworkAndConsent() {
        setting("newsletterEnabled", true)
        val activity = start()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The original network info is saved so that it can be restored after the offline check.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // The newsletter entry goes through three states in turn: offline it shows an error,
        // online without consent it explains consent, and with consent it shows the sign-up
        // dialog.
        connectivity.setActiveNetworkInfo(null)
        drawer(R.id.join_our_newsLetter)
        assertTrue(text("newsletter_error_msg") in dialogTexts())
        connectivity.setActiveNetworkInfo(network)
        drawer(R.id.join_our_newsLetter)
        assertTrue(text("newsletter_subscribe_info") in dialogTexts())
        allowCookies()
        drawer(R.id.join_our_newsLetter)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NewsLetterFragment && it.dialog!!.isShowing })
    }

    /** A10: the site link gets its scheme; the footer's social, mail and cookie links open theirs. */
    @Test
    fun siteAndFooterLinksOpen() {
        // The site link is stored without a scheme, to check that one is added when the link is
        // opened.
        configure("siteLink" to "example.com", "facebookUrl" to "https://facebook.com/x", "mailAddress" to "paint@example.com")
        val activity = start()
        // Taps the entry, then returns the next activity that the shadow recorded as started.
        fun opened(id: Int): Intent = drawer(id).let { shadowOf(activity).nextStartedActivity }
        assertEquals("http://example.com", opened(R.id.navigation_item_sitelink).dataString)
        assertEquals("https://facebook.com/x", opened(R.id.nav_facebook).dataString)
        assertEquals(Intent.ACTION_SENDTO to "mailto:paint@example.com", opened(R.id.nav_mail).let { it.action to it.dataString })
        drawer(R.id.navigation_cookie_setting)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PreferenceCenter") as PreferenceCenterFragment?)
    }

    /** A11: without functional cookies the home button explains, with a cookie-settings link and close; with them it goes home (and stays usable). */
    @Test
    fun homeButtonIsGatedByCookieConsent() {
        val activity = start()
        // Moves to the products tab first, so a press that was ignored would leave
        // ProductsFragment visibly on top.
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_products
        idle()
        click(activity.binding.homeButton)
        assertTrue(activity.top is ProductsFragment)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(text("functional_cookies_Title") in dialogTexts())
        // The dialog's info action opens the preference centre and closes the dialog.
        click(dialog.findViewById(R.id.info_action))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PreferenceCenter"))
        assertFalse(dialog.isShowing)
        allowCookies()
        click(activity.binding.homeButton)
        // With consent, home returns to the home screen and also selects the home tab.
        assertTrue(activity.top is HomeScreenFragment)
        assertEquals(R.id.tab_home, activity.binding.bottomNavigation.selectedItemId)
        assertTrue(activity.binding.homeButton.isEnabled)
    }

    /** A12: the toolbar "+" starts a project on a screen that can start one, and does nothing elsewhere. */
    @Test
    fun plusStartsAProjectFromTheScreenOnTop() {
        val activity = start()
        click(activity.binding.projectButton)
        // The sheet is looked for in the top screen's child fragment manager, not the activity's;
        // on the home screen the "+" adds nothing there.
        assertTrue(activity.top!!.childFragmentManager.fragments.none { it is NewProjectBottomSheet })
        drawer(R.id.navigation_item_colourselect)
        click(activity.binding.projectButton)
        // On the colour select screen, the same button opens the new-project sheet over that
        // screen.
        assertTrue(activity.top!!.childFragmentManager.fragments.any { it is NewProjectBottomSheet && it.dialog!!.isShowing })
    }

    /** A13: a screen's toolbar shows its title and back; the colours' one hides an empty cart badge; the stores' one filters. */
    @Test
    fun screenToolbarsShowTitleAndButtons() {
        listOf("helpCenterEnabled", "storeLocatorEnabled").forEach { setting(it, true) }
        val activity = start()
        drawer(R.id.navigation_item_video_guide)
        var bar = activity.top!!.requireView()
        assertEquals(text("help_component"), bar.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(text("mediapainter_backbutton"), bar.findViewById<TextView>(R.id.txtBack).text.toString())
        drawer(R.id.navigation_item_colourselect)
        bar = activity.top!!.requireView()
        assertEquals(text("scanner_statusclosebutton"), bar.findViewById<TextView>(R.id.close_btn).text.toString())
        // isShown is false when the badge or any of its parents is not visible.
        assertFalse(bar.findViewById<View>(R.id.cart_badge_layout).isShown)
        drawer(R.id.navigation_item_store)
        click(activity.top!!.requireView().findViewById(R.id.filter_icon))
        // The filter sheet is found by its tag in the activity's fragment manager.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("StoreFilterBottomSheetDialogFragment") is StoreFilterSheet)
    }

    /** A14: the root shows menu, home and cart; a stacked screen hides menu and home, and the cart on tool screens; stores hide home and cart. */
    @Test
    fun toolbarFitsTheScreenOnTop() {
        listOf("storeLocatorEnabled", "ecommEnabled").forEach { setting(it, true) }
        val activity = start()
        val bar = activity.binding
        // Each triple is menu icon, home button and cart item, in that order; the root screen
        // shows all three.
        assertEquals(listOf(true, true, true), listOf(bar.toolbar.navigationIcon != null, bar.homeButton.isShown, cartItemShown))
        drawer(R.id.tv_about)
        assertEquals(listOf(false, false, false), listOf(bar.toolbar.navigationIcon != null, bar.homeButton.isShown, cartItemShown))
        // Back from the stacked about screen restores the menu icon and the home button.
        activity.onBackPressed()
        idle()
        assertTrue(bar.toolbar.navigationIcon != null && bar.homeButton.isShown)
        drawer(R.id.navigation_item_video)
        // The articles screen is stacked too, so menu and home are hidden, but it keeps the cart.
        assertEquals(listOf(false, false, true), listOf(bar.toolbar.navigationIcon != null, bar.homeButton.isShown, cartItemShown))
        drawer(R.id.navigation_item_store)
        assertFalse(bar.homeButton.isShown || cartItemShown)
    }

    /** A15: a screen's back and the device's back return to the screen before; at the root, back leaves the app. */
    @Test
    fun backLeavesEachScreen() {
        setting("helpCenterEnabled", true)
        val activity = start()
        drawer(R.id.navigation_item_video_guide)
        // The screen's own back button pops to home just as the device's back does.
        click(activity.top!!.requireView().findViewById(R.id.txtBack))
        assertTrue(activity.top is HomeScreenFragment)
        drawer(R.id.navigation_item_video)
        activity.onBackPressed()
        idle()
        assertTrue(activity.top is HomeScreenFragment)
        assertFalse(activity.isFinishing)
        // No idle() is needed here: at the root, back finishes the activity, and isFinishing
        // reflects that at once.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
