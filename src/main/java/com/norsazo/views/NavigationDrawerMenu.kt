/*
 * Builds and wires the app's side navigation drawer. The constructor reads site settings, feature
 * flags and stored preferences to decide which drawer entries, social icons and legal links
 * appear, fills their labels from text keys, and composes a version label. Clicks are split
 * between two listeners. External-link and legal entries go to a NavigationMenuState built from
 * the same view, while in-app destinations go to this class's onClick, which opens fragments, tabs
 * or dialogs through the activity and callback. A view keeps only its last click listener, so
 * entries registered with both listeners end up handled by onClick.
 */
package com.norsazo.views

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import app.runnables.BundleFactory
import app.core.text.Strings
import app.shared.common.support.settings.site.SiteSettings
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.ar_utils.ARGlobals
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.framework.base.callbacks.Callback
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.CollectionUtils
import com.norsazo.utils.StringUtils
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.onetrust.OneTrustConsentHelper
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.InspirationFragment
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.helpcenter.HelpCenterFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterFragment
import com.norsazo.views.fragments.newsarticle.ArticlesListFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.google.android.material.navigation.NavigationView
import com.google.ar.core.ArCoreApk
import kotlin.jvm.internal.TextLookup.text

/**
 * Must be given a NavigationView whose direct parent is a DrawerLayout, or the cast in init
 * throws. All setup runs in init, so the drawer is fully configured once construction returns.
 */
class NavigationDrawerMenu(
    view: NavigationView,
    activity: MainActivity,
    callback: MainActivity,
    initialVersionString: String
) : NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Used by onClick as the target for fragment additions, tab switches, login, the sensor screen
     * and the newsletter dialog's fragment manager.
     */
    var activity: MainActivity = activity
    /**
     * Receives openSection requests after a tab switch. The constructor passes a MainActivity
     * here, so that class must implement Callback.
     */
    val callback: Callback = callback
    /**
     * Cart count badge view, looked up once in init; nothing in this class writes its text
     * afterwards.
     */
    lateinit var cartCountView: TextView
    lateinit var drawerLayout: DrawerLayout
    /**
     * Both account views are assigned in init before AccountDrawerListener is registered, so they
     * are set by the time any drawer event reaches that listener.
     */
    lateinit var myAccountView: SimpleTextView
    lateinit var accountTitleView: SimpleTextView
    /**
     * Flags read through this instance decide the stores, survey, newsletter, help center and
     * login rows; NavigationMenuState checks its own flags for the link section.
     */
    lateinit var appFeatureFlags: AppFeatureFlags

    init {
        // Precondition: throws ClassCastException unless the navigation view sits directly inside
        // a DrawerLayout.
        drawerLayout = view.parent as DrawerLayout
        SiteSettings(activity)
        appFeatureFlags = AppFeatureFlags(activity)
        // Receives clicks for link, social and legal entries; its linkSettings and preferences
        // supply the values checked below.
        val navigationMenuState =
            NavigationMenuState(view, activity)
        val facebook: ImageView = view.findViewById(R.id.nav_facebook)
        val instagram: ImageView = navigationMenuState.view.findViewById(R.id.nav_instagram)
        val twitter: ImageView = navigationMenuState.view.findViewById(R.id.nav_twitter)
        val youtube: ImageView = navigationMenuState.view.findViewById(R.id.nav_youtube)
        val pinterest: ImageView = navigationMenuState.view.findViewById(R.id.nav_pinterest)
        val line: ImageView = navigationMenuState.view.findViewById(R.id.nav_line)
        val wechat: ImageView = navigationMenuState.view.findViewById(R.id.nav_wechat)
        val weibo: ImageView = navigationMenuState.view.findViewById(R.id.nav_weibo)
        val mail: ImageView = navigationMenuState.view.findViewById(R.id.nav_mail)
        val navigationItemSitelink = navigationMenuState.view.findViewById<SimpleTextView>(R.id.navigation_item_sitelink)
        val navigationItemBuyNow = navigationMenuState.view.findViewById<SimpleTextView>(R.id.navigation_item_buy_now)
        val navigationItemshopfindPainter =
            navigationMenuState.view.findViewById<SimpleTextView>(R.id.navigation_item_find_painter)
        val tv_Survey = navigationMenuState.view.findViewById<SimpleTextView>(R.id.tv_survey)
        val navigationITemPolicy = navigationMenuState.view.findViewById<SimpleTextView>(R.id.navigation_item_policy)
        val navigationCookieSetting = navigationMenuState.view.findViewById<SimpleTextView>(R.id.navigation_cookie_setting)
        val navigationItemAccuracy = navigationMenuState.view.findViewById<SimpleTextView>(R.id.navigation_item_accuracy)
        val tv_about = navigationMenuState.view.findViewById<SimpleTextView>(R.id.tv_about)
        val joinOurNewsLetterLink = navigationMenuState.view.findViewById<SimpleTextView>(R.id.join_our_newsLetter)
        val preferenceCenterManage = navigationMenuState.view.findViewById<SimpleTextView>(R.id.preference_center_manage)
        // Assigned before the onetrustSDKInitialized reads further down, which depend on this
        // store.
        navigationMenuState.preferences =
            SharedPreferenceManager(
                navigationMenuState.activity, "norsazo_preferences", 0
            )
        // Each social icon is hidden when its preference key is absent or empty. The value is not
        // trimmed, so a whitespace-only value keeps the icon visible. Icons with a value keep
        // their layout visibility.
        if (navigationMenuState.linkSettings.preferences.getString(
                "facebookUrl",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "facebookUrl",
                null as String?
            ).isEmpty()
        ) {
            facebook.visibility = View.GONE
        }
        if (navigationMenuState.linkSettings.preferences.getString(
                "instagramUrl",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "instagramUrl",
                null as String?
            ).isEmpty()
        ) {
            instagram.visibility = View.GONE
        }
        if (navigationMenuState.linkSettings.preferences.getString(
                "twitterId",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "twitterId",
                null as String?
            ).isEmpty()
        ) {
            twitter.visibility = View.GONE
        }
        if (navigationMenuState.linkSettings.preferences.getString(
                "youtubeUrl",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "youtubeUrl",
                null as String?
            ).isEmpty()
        ) {
            youtube.visibility = View.GONE
        }
        if (navigationMenuState.linkSettings.preferences.getString(
                "pinterestUrl",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "pinterestUrl",
                null as String?
            ).isEmpty()
        ) {
            pinterest.visibility = View.GONE
        }
        if (navigationMenuState.linkSettings.preferences.getString(
                "lineUrl",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "lineUrl",
                null as String?
            ).isEmpty()
        ) {
            line.visibility = View.GONE
        }
        if (navigationMenuState.linkSettings.preferences.getString(
                "weChatUrl",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "weChatUrl",
                null as String?
            ).isEmpty()
        ) {
            wechat.visibility = View.GONE
        }
        if (navigationMenuState.linkSettings.preferences.getString(
                "weiboUrl",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "weiboUrl",
                null as String?
            ).isEmpty()
        ) {
            weibo.visibility = View.GONE
        }

        // The site link row is hidden when the link is null or blank after trimming; otherwise it
        // shows the connect label, a space and the link.
        val siteSettings = SiteSettings(navigationMenuState.activity)
        if (siteSettings.siteLink() == null || siteSettings.siteLink().trim().isEmpty()) {
            navigationItemSitelink.visibility = View.GONE
        } else {
            var sitelinkName = text(navigationMenuState.activity, "mainmenu_connectWithUs")
            val builder = StringBuilder()
            builder.append(sitelinkName)
            builder.append(" ")
            builder.append(siteSettings.siteLink())
            sitelinkName = builder.toString()
            // Only the link part is underlined, because the span starts after the label plus one
            // space. With a 3-letter label and link "x.com", the text has length 9, and the span
            // runs from 4 to 9, covering exactly "x.com".
            val str: Spannable = SpannableString(sitelinkName)
            val card = text(navigationMenuState.activity, "mainmenu_connectWithUs") + " "
            str.setSpan(UnderlineSpan(), card.length, str.length, 0)
            navigationItemSitelink.text = str
        }

        // This row is only ever made visible here, when both the stored value and its label text
        // are non-blank; otherwise it keeps the visibility the layout gives it.
        val buy_now = navigationMenuState.linkSettings.preferences.getString("buy_now", null as String?)
        val buy_now_key = text(navigationMenuState.activity, "buy_now")
        if (buy_now != null && !buy_now.trim().isEmpty() && !buy_now_key.trim().isEmpty()) {
            navigationItemBuyNow.text = buy_now_key.trim()
            // ORs bit 8 into the existing paint flags, leaving the other flags untouched.
            navigationItemBuyNow.paintFlags = navigationItemBuyNow.paintFlags or 8
            navigationItemBuyNow.visibility = View.VISIBLE
        }
        // Same rule as the buy-now row, written as a negation: shown only if the value and the
        // label are both non-blank.
        val find_painter = navigationMenuState.linkSettings.preferences.getString("find_painter", null as String?)
        val find_painter_key = text(navigationMenuState.activity, "find_painter")
        if (!(find_painter == null || find_painter.trim().isEmpty() || find_painter_key.trim().isEmpty())) {
            navigationItemshopfindPainter.text = find_painter_key.trim()
            navigationItemshopfindPainter.paintFlags = navigationItemshopfindPainter.paintFlags or 8
            navigationItemshopfindPainter.visibility = View.VISIBLE
        }

        // The survey row hides unless feedback and consent are both enabled and the SDK flag is
        // stored as true; a missing flag counts as false.
        if (!navigationMenuState.appFeatureFlags.isFeedbackEnabled() || !navigationMenuState.appFeatureFlags.isConsentEnabled() || !navigationMenuState.preferences.getBoolean(
                "onetrustSDKInitialized",
                false
            )
        ) {
            tv_Survey.visibility = View.GONE
        }

        // Cookie settings need only consent enabled plus the stored SDK flag; the feedback flag
        // plays no part here.
        if (!AppFeatureFlags(navigationMenuState.activity).isConsentEnabled() || !navigationMenuState.preferences.getBoolean(
                "onetrustSDKInitialized",
                false
            )
        ) {
            navigationCookieSetting.visibility = View.GONE
        }

        if (navigationMenuState.linkSettings.policyUrl() == null || navigationMenuState.linkSettings.policyUrl()
                .isEmpty()
        ) {
            navigationITemPolicy.visibility = View.GONE
        }
        // Policy and mail are hidden when linkSettings returns null or empty. There is no
        // trimming, so a space-only value keeps them visible.
        if (navigationMenuState.linkSettings.mailAddress() == null || navigationMenuState.linkSettings.mailAddress()
                .isEmpty()
        ) {
            mail.visibility = View.GONE
        }
        if (!navigationMenuState.appFeatureFlags.isNewsletterEnabled()) {
            joinOurNewsLetterLink.visibility = View.GONE
        }
        // Unlike the social keys, this value is trimmed, so a whitespace-only URL hides the row.
        // The row is also hidden later if its label text is empty.
        if (navigationMenuState.linkSettings.preferences.getString(
                "preferenceCenterURL",
                null as String?
            ) == null ||
            navigationMenuState.linkSettings.preferences.getString(
                "preferenceCenterURL",
                null as String?
            ).trim().isEmpty()
        ) {
            preferenceCenterManage.visibility = View.GONE
        }
        // These entries send their clicks to NavigationMenuState. The site link and newsletter
        // views are registered again with this class further down, and that later registration
        // replaces this one.
        facebook.setOnClickListener(navigationMenuState)
        instagram.setOnClickListener(navigationMenuState)
        twitter.setOnClickListener(navigationMenuState)
        youtube.setOnClickListener(navigationMenuState)
        pinterest.setOnClickListener(navigationMenuState)
        line.setOnClickListener(navigationMenuState)
        wechat.setOnClickListener(navigationMenuState)
        weibo.setOnClickListener(navigationMenuState)
        mail.setOnClickListener(navigationMenuState)
        navigationItemSitelink.setOnClickListener(navigationMenuState)
        navigationItemBuyNow.setOnClickListener(navigationMenuState)
        navigationItemshopfindPainter.setOnClickListener(navigationMenuState)
        tv_Survey.setOnClickListener(navigationMenuState)
        navigationITemPolicy.setOnClickListener(navigationMenuState)
        navigationCookieSetting.setOnClickListener(navigationMenuState)
        navigationItemAccuracy.setOnClickListener(navigationMenuState)
        tv_about.setOnClickListener(navigationMenuState)
        joinOurNewsLetterLink.setOnClickListener(navigationMenuState)
        preferenceCenterManage.setOnClickListener(navigationMenuState)
        // appName and versionName start empty, so a failed lookup still produces a label, just
        // with those parts blank.
        val versionText = navigationMenuState.view.findViewById<SimpleTextView>(R.id.tv_appversion)
        var appName = ""
        var versionName = ""
        // On failure, the label keeps whatever was read before the exception: if getPackageInfo
        // throws, appName is set but versionName stays empty.
        try {
            val info = navigationMenuState.activity.packageManager.getActivityInfo(
                navigationMenuState.activity.componentName, PackageManager.GET_META_DATA
            )
            appName = info.loadLabel(navigationMenuState.activity.packageManager).toString()
            val appVersionInfo = navigationMenuState.activity.packageManager.getPackageInfo(
                navigationMenuState.activity.packageName, 0
            )
            versionName = appVersionInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Always evaluates to "IE".
        val appLocale = "ie".uppercase()
        // Only the SUPPORTED_INSTALLED state counts. Every other availability state, including an
        // unknown or still-checking one, leaves the suffix off.
        @Suppress("DEPRECATION") val arAvailable = ArCoreApk.getInstance()
            .checkAvailability(navigationMenuState.activity) == ArCoreApk.Availability.SUPPORTED_INSTALLED
        val arSuffix = if (ARGlobals.USE_ARCORE && arAvailable) "-ar" else ""

        // Label: "<prefix> <app name> <country> <version> (r-<revision>[-ar])"
        val msgText = Strings.startBuilder(initialVersionString, " ", appName, " ", appLocale)
        msgText.append(" ")
        // Keeps the text before the first hyphen, so "3.2.1-beta" gives "3.2.1". A name without
        // hyphens is used whole, and an empty name adds nothing.
        msgText.append(versionName.split("-")[0], " (", "r", "-")
        // Example with prefix "v", app name "App", version "3.2.1" and AR available: "v App IE
        // 3.2.1 (r-", then the fixed revision literal, then "-ar)".
        versionText.text = msgText.append("5080fe79").append(arSuffix).append(")").toString()

        // Second set of lookups on the same view. Some ids repeat from above (site link, survey,
        // policy, cookie, accuracy, about, newsletter, preference center), so both variables refer
        // to the same view.
        val colourSectionTitle = view.findViewById<SimpleTextView>(R.id.nav_colours_menu_title)
        val visualizer = view.findViewById<SimpleTextView>(R.id.navigation_item_visualizer)
        val colourPicker = view.findViewById<SimpleTextView>(R.id.navigation_item_colour_picker)
        val colourSelected = view.findViewById<SimpleTextView>(R.id.navigation_item_colourselect)
        val productSectionTitle =
            view.findViewById<SimpleTextView>(R.id.navigation_products_title)
        val products = view.findViewById<SimpleTextView>(R.id.navigation_item_products)
        val projects = view.findViewById<SimpleTextView>(R.id.navigation_item_projects)
        val inspiration = view.findViewById<SimpleTextView>(R.id.navigation_item_inspiration)
        val video = view.findViewById<SimpleTextView>(R.id.navigation_item_video)
        val colorOfYear = view.findViewById<SimpleTextView>(R.id.navigation_item_colorofYear)
        val searchTitle = view.findViewById<SimpleTextView>(R.id.navigation_item_search_title)
        val stores = view.findViewById<SimpleTextView>(R.id.navigation_item_store)
        val colorsAndProducts = view.findViewById<SimpleTextView>(R.id.navigation_item_product_color)
        val joinUsTitle = view.findViewById<SimpleTextView>(R.id.navigation_item_connect)
        val sitelink = view.findViewById<SimpleTextView>(R.id.navigation_item_sitelink)
        val contactNumber = view.findViewById<SimpleTextView>(R.id.navigation_item_contactnumber)
        val shoppingCartTitle = view.findViewById<SimpleTextView>(R.id.navigation_item_shopping_title)
        val cart = view.findViewById<SimpleTextView>(R.id.navigation_item_cart)
        val survey = view.findViewById<SimpleTextView>(R.id.tv_survey)
        val policy = view.findViewById<SimpleTextView>(R.id.navigation_item_policy)
        val cookieSetting = view.findViewById<SimpleTextView>(R.id.navigation_cookie_setting)
        val colorAccuracy = view.findViewById<SimpleTextView>(R.id.navigation_item_accuracy)
        val about = view.findViewById<SimpleTextView>(R.id.tv_about)
        val copyright = view.findViewById<SimpleTextView>(R.id.navigation_item_copyright)
        val rights = view.findViewById<SimpleTextView>(R.id.navigation_item_right)
        cartCountView = view.findViewById(R.id.tv_cart_count_notification_drawer_main)
        val howToVideo = view.findViewById<SimpleTextView>(R.id.navigation_item_video_guide)
        val videoGuideSectionTitle = view.findViewById<SimpleTextView>(R.id.navigation_item_help_center_title)
        val NixSensorTitle = view.findViewById<SimpleTextView>(R.id.navigation_item_sensor)
        val layoutHelpCenter = view.findViewById<View>(R.id.layout_video_guide)
        accountTitleView = view.findViewById(R.id.navigation_item_account_title)
        myAccountView = view.findViewById(R.id.navigation_my_account)
        val joinOurNewsLetter = view.findViewById<SimpleTextView>(R.id.join_our_newsLetter)
        val preferenceCenterManager = view.findViewById<SimpleTextView>(R.id.preference_center_manage)

        colourSectionTitle.text = text(activity, "mainmenu_akzospacetitle")
        visualizer.text = text(activity, "mainmenu_visualizectatitle")
        colourSelected.text = text(activity, "mainmenu_colourTools_Products")
        productSectionTitle.text = text(activity, "mainmenu_productsAndTools_Title")
        products.text = text(activity, "mainmenu_Products")
        projects.text = text(activity, "mainmenu_productsAndTools_myProjects")
        inspiration.text = text(activity, "collections_title")
        video.text = text(activity, "homepage_article_videos")
        colourPicker.text = text(activity, "colour_picker_title")
        colorOfYear.text = text(activity, "mainmenu_colourOfTheYear")
        searchTitle.text = text(activity, "mainmenu_searchTitle")
        NixSensorTitle.text = text(activity, "homepage_sensor_text")
        // Registered after myAccountView and accountTitleView have been assigned.
        drawerLayout.addDrawerListener(AccountDrawerListener(this))
        // The store finder shows only when storeLocatorEnabled is stored as true; the default is
        // false.
        if (appFeatureFlags.preferences.getBoolean("storeLocatorEnabled", false)) {
            stores.visibility = View.VISIBLE
            stores.text = text(activity, "mainmenu_searchTitle_Stores")
        } else {
            stores.visibility = View.GONE
        }
        colorsAndProducts.text = text(activity, "mainmenu_searchTitle_ProductsAndColours")
        joinUsTitle.text = text(activity, "mainmenu_manageMyData_connectWithUs")
        // The phone number comes from a separate configuration store. If brandPhone is missing,
        // the row gets null text, which TextView shows as empty.
        contactNumber.text = SharedPreferenceManager(activity, "norsazo_configurations", 0).getString(
            "brandPhone",
            null
        )
        cart.text = text(activity, "ecommerce_shoppingcarttitle")
        shoppingCartTitle.text = text(activity, "ecommerce_shoppingcarttitle")
        // This check uses only the two flags. A row already hidden above for the missing SDK flag
        // stays hidden, since nothing here sets it visible again.
        if (appFeatureFlags.isFeedbackEnabled() && appFeatureFlags.isConsentEnabled()) {
            survey.text = text(activity, "mainmenu_feedbacktitle")
        } else {
            survey.visibility = View.GONE
        }
        if (!appFeatureFlags.isNewsletterEnabled()) {
            joinOurNewsLetter.visibility = View.GONE
        }
        policy.text = text(activity, "account_register_acceptterms_privacy")
        cookieSetting.text = text(activity, "mainmenu_CookiesSettings")
        colorAccuracy.text = text(activity, "mainmenu_connectWithUs_colourAccuracy")
        about.text = text(activity, "mainmenu_aboutbutton")
        copyright.text = text(activity, "mainmenu_copyright")
        rights.text = text(activity, "mainmenu_allrightsreserved")
        joinOurNewsLetter.text = text(activity, "newsletter_join")
        preferenceCenterManager.text = text(activity, "preference_center_manage")
        // The row hides when its label text is empty, in addition to the blank-URL check above.
        if (text(activity, "preference_center_manage").isEmpty()) {
            preferenceCenterManager.visibility = View.GONE
        }
        // The section's visibility and labels depend on this flag, but the howToVideo click
        // listener is attached either way.
        if (appFeatureFlags.isHelpCenterEnabled()) {
            layoutHelpCenter.visibility = View.VISIBLE
            videoGuideSectionTitle.text = text(activity, "help_component")
            howToVideo.text = text(activity, "help_howtovideo")
        } else {
            layoutHelpCenter.visibility = View.GONE
        }
        val loginEnabled = appFeatureFlags.preferences.getBoolean("loginEnabled", false)
        // Visibility follows loginEnabled, which defaults to false; the click listener below is
        // attached in both cases.
        myAccountView.visibility = if (loginEnabled) View.VISIBLE else View.GONE
        // Registering this class here replaces the NavigationMenuState listener set earlier on the
        // site link and newsletter views, so their clicks reach onClick.
        visualizer.setOnClickListener(this)
        colourSelected.setOnClickListener(this)
        NixSensorTitle.setOnClickListener(this)
        colourPicker.setOnClickListener(this)
        products.setOnClickListener(this)
        projects.setOnClickListener(this)
        inspiration.setOnClickListener(this)
        video.setOnClickListener(this)
        stores.setOnClickListener(this)
        colorsAndProducts.setOnClickListener(this)
        sitelink.setOnClickListener(this)
        howToVideo.setOnClickListener(this)
        myAccountView.setOnClickListener(this)
        joinOurNewsLetter.setOnClickListener(this)
        // The cart listener is attached only when the cart is enabled, so a hidden cart row has no
        // handler from this class.
        if (CartViewModel.isCartEnabled(activity)) {
            cart.visibility = View.VISIBLE
            shoppingCartTitle.visibility = View.VISIBLE
            cart.setOnClickListener(this)
        } else {
            cart.visibility = View.GONE
            shoppingCartTitle.visibility = View.GONE
        }
        // Menu item selections go to onNavigationItemSelected; the text views above use their own
        // click listeners instead.
        view.setNavigationItemSelectedListener(this)
    }

    /**
     * Returns true for every item, which marks it as the selected item, and closes all drawers
     * without inspecting which item was chosen.
     */
    override fun onNavigationItemSelected(item: android.view.MenuItem) = true.also { drawerLayout.closeDrawers() }

    /**
     * Dispatches on the clicked view's id. Ids not listed fall through and only close the drawer.
     * Fragment entries are handed to activity.addFragment, some of them with a tag.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.navigation_item_products -> {
                androidx.appcompat.b_2.E(
                    "product_section", "HamMenuProducts", "Hamburger|Products"
                )
                androidx.appcompat.b_2.L(
                    "product_section", "HamMenuProducts", "Hamburger|Products"
                )
                // The tab is selected first, then the section is requested from the callback with
                // no arguments.
                activity.selectTab(1)
                callback.openSection(4, null as Bundle?)
            }
            R.id.navigation_item_colour_picker -> {
                androidx.appcompat.b_2.E(
                    "color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool"
                )
                androidx.appcompat.b_2.L(
                    "color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool"
                )
                // The picker variant passes the picker title text as launch_page and no
                // collection; the colour-select branch below passes collection ids instead.
                val colourHomeFragment = ColourHomeFragment()
                val bundle = BundleFactory.create("FLOW_INITIATOR", "home")
                bundle.putString("launch_page", text(activity, "scanner_colour_picker_title"))
                colourHomeFragment.arguments = bundle
                activity.addFragment(colourHomeFragment)
            }
            R.id.navigation_item_visualizer -> {
                androidx.appcompat.b_2.E("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer")
                androidx.appcompat.b_2.L("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer")
                activity.addFragment(VisualizerFragment())
            }
            R.id.navigation_item_video -> {
                androidx.appcompat.b_2.E("videos_play", "HamMenuVideos", "Hamburger|Videos")
                androidx.appcompat.b_2.L("videos_play", "HamMenuVideos", "Hamburger|Videos")
                activity.addFragment(ArticlesListFragment())
            }
            R.id.navigation_item_colourselect -> {
                androidx.appcompat.b_2.E("color_container", "HamMenuColours", "Hamburger|Colours")
                androidx.appcompat.b_2.L("color_container", "HamMenuColours", "Hamburger|Colours")
                val colourHomeFragment = ColourHomeFragment()
                val bundle = BundleFactory.create("FLOW_INITIATOR", "home", "launch_page", "")
                // The ids come from the default collection for the drawer's context, and the
                // fragment is added with its class name as the tag.
                val collection = CollectionUtils.getDefaultCollection(drawerLayout.context)
                bundle.putString("collection_type_id", collection.collectionTypeId)
                bundle.putString("collectionId", collection.collectionId)
                colourHomeFragment.arguments = bundle
                activity.addFragment(colourHomeFragment, ColourHomeFragment::class.java.name)
            }
            R.id.navigation_item_sensor -> {
                // The tracker event is logged with a null first argument before the sensor screen
                // is opened.
                AnalyticsTracker.getInstance().logEvent(null, "colour_nix_sensor_open")
                activity.openNixSensor()
            }
            R.id.navigation_item_product_color -> {
                androidx.appcompat.b_2.E(
                    "main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours"
                )
                androidx.appcompat.b_2.L(
                    "main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours"
                )
                activity.addFragment(SearchFragment())
            }
            R.id.navigation_item_sitelink -> {
                var link = SiteSettings(activity).siteLink()
                if (!link.startsWith("http://") && !link.startsWith("https://")) {
                    link = Strings.concat("http://", link)
                }
                StringUtils.openUrl(activity, link)
            }
            R.id.navigation_item_store -> {
                androidx.appcompat.b_2.E("stores", "HamMenuStores", "Hamburger|Stores")
                // Screen tracking records the activity's class under the store_finder name.
                AnalyticsTracker.getInstance().trackScreen(activity.javaClass, "store_finder")
                androidx.appcompat.b_2.L("stores", "HamMenuStores", "Hamburger|Stores")
                activity.addFragment(StoreFinderFragment())
            }
            R.id.navigation_item_inspiration -> {
                androidx.appcompat.b_2.E("ideas", "HamMenuInspiration", "Hamburger|Inspiration")
                androidx.appcompat.b_2.L("ideas", "HamMenuInspiration", "Hamburger|Inspiration")
                activity.addFragment(InspirationFragment())
            }
            R.id.navigation_item_projects -> {
                androidx.appcompat.b_2.E("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas")
                androidx.appcompat.b_2.L("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas")
                activity.selectTab(4)
                callback.openSection(5, null as Bundle?)
            }
            R.id.navigation_item_video_guide -> {
                androidx.appcompat.b_2.E("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide")
                androidx.appcompat.b_2.L("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide")
                activity.addFragment(HelpCenterFragment())
            }
            R.id.navigation_item_cart -> {
                androidx.appcompat.b_2.D("HamMenuShoppingCart", "Hamburger|Shopping Cart")
                // Added under the "ecommerce_fragment" tag.
                activity.addFragment(ShoppingCartFragment(), "ecommerce_fragment")
            }
            R.id.navigation_my_account -> {
                // Passes the source string exactly as written, leading space included, with no
                // extra data.
                activity.openLogin(" hamburger", null)
            }
            R.id.join_our_newsLetter -> {
                // When offline, this always shows the error alert. When online, the sign-up sheet
                // opens only if consent is already given; otherwise the consent message is shown
                // with the subscribe info text.
                if (NetworkUtils.isNetworkAvailable(view.context)) {
                    if (OneTrustConsentHelper.hasConsent(view.context)) {
                        val bottomSheetDialogFragment = NewsLetterFragment()
                        // The style is set before show so the dialog uses it when it is created.
                        bottomSheetDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
                        bottomSheetDialogFragment.show(activity.supportFragmentManager, "")
                    } else {
                        OneTrustConsentHelper.showConsentMessage(
                            view.context,
                            text(view.context, "newsletter_subscribe_info")
                        )
                    }
                } else {
                    NetworkUtils.showAlert(
                        view.context,
                        text(view.context, "newsletter_error_msg"),
                        null
                    )
                }
            }

        }
        // Runs after every branch, including unmatched ids, so any click handled here leaves the
        // drawer closed.
        if (drawerLayout.isOpen) {
            drawerLayout.closeDrawers()
        }
    }
}
