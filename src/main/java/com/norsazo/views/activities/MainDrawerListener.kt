package com.norsazo.views.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import com.norsazo.analytics.AnalyticsTracker

/**
 * When the drawer opens: hides the keyboard, brings the drawer's cart count up to date and logs
 * the opening with [params].
 */
class MainDrawerListener(val params: Bundle?, val drawerLayout: DrawerLayout, val activity: MainActivity) :
    DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(drawerLayout.windowToken, 0)
        val count = activity.cartCount
        activity.drawerMenu.cartCountView.text = count.toString()
        activity.drawerMenu.cartCountView.visibility = if (count > 0) View.VISIBLE else View.GONE
        AnalyticsTracker.getInstance().logEvent(params, "menu_open")
    }
}
