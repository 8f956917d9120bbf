package com.norsazo.views

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.StringUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ColourAccuracyFragment
import com.norsazo.views.fragments.SettingsFragment
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment

/**
 * The drawer footer: its settings, and its links. Social icons, site, buy-now, find-a-painter,
 * policy and preference-centre links open in the browser, mail opens a new mail; cookie settings,
 * colour accuracy and about open their screens. The drawer closes after each.
 */
class NavigationMenuState(val view: NavigationView, val activity: MainActivity) : View.OnClickListener {
    lateinit var preferences: SharedPreferenceManager
    val linkSettings = LinkSettings(activity)
    val appFeatureFlags = AppFeatureFlags(activity)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nav_facebook -> open(link("facebookUrl"))
            R.id.nav_instagram -> open(link("instagramUrl"))
            R.id.nav_twitter -> open("https://twitter.com/" + link("twitterId"))
            R.id.nav_youtube -> open(link("youtubeUrl"))
            R.id.nav_pinterest -> open(link("pinterestUrl"))
            R.id.nav_line -> open(link("lineUrl"))
            R.id.nav_wechat -> open(link("weChatUrl"))
            R.id.nav_weibo -> open(link("weiboUrl"))
            R.id.nav_mail -> activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + linkSettings.mailAddress())))
            R.id.navigation_item_sitelink -> open(linkSettings.siteLink())
            R.id.navigation_item_buy_now -> open(link("buy_now"))
            R.id.navigation_item_find_painter -> open(link("find_painter"))
            R.id.navigation_item_policy -> open(linkSettings.policyUrl())
            R.id.preference_center_manage -> open(link("preferenceCenterURL")?.trim())
            R.id.navigation_cookie_setting -> PreferenceCenterFragment().show(activity.supportFragmentManager, "PreferenceCenter")
            R.id.navigation_item_accuracy -> activity.addFragment(ColourAccuracyFragment())
            R.id.tv_about -> activity.addFragment(SettingsFragment())
        }
        (view.parent as DrawerLayout).closeDrawers()
    }

    private fun link(key: String): String? = linkSettings.preferences.getString(key, null)

    /** Opens [url] in the browser; "http://" is added when it has no scheme. */
    private fun open(url: String?) {
        if (url.isNullOrEmpty()) return
        StringUtils.openUrl(activity, if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url")
    }
}
