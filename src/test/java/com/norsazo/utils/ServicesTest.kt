/*
 * Exercises small app services with the application context: string lookup with key fallback, a
 * preference-backed feature flag, account sign-in state, form validation, number parsing and
 * formatting, and analytics event logging.
 */
package com.norsazo.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.norsazo.AppTestRunner
import kotlin.jvm.internal.TextLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ServicesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun textLookupGivesTheTextOrFallsBackToTheKey() {
        // A known resource name gives its text; an unknown name or a null context gives the name
        // back.
        assertEquals("Could not sign up for the newsletter.", TextLookup.text(context, "newsletter_error_msg"))
        assertEquals("no_such_key", TextLookup.text(context, "no_such_key"))
        assertEquals("newsletter_error_msg", TextLookup.text(null, "newsletter_error_msg"))
    }

    @Test
    fun aFeatureIsOffUntilTheSettingsTurnItOn() {
        // Removing the key first tests the default whatever earlier tests stored: with no key the
        // flag is off.
        context.getSharedPreferences("norsazo_configurations", 0).edit().remove("newsletterEnabled").commit()
        assertFalse(AppFeatureFlags(context).isNewsletterEnabled())
        context.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("newsletterEnabled", true).commit()
        assertTrue(AppFeatureFlags(context).isNewsletterEnabled())
    }

    @Test
    fun noLoginCheckPassesBeforeSignIn() {
        val account = AccountHelper.getInstance(context)
        // Needs no earlier test to leave an account signed in; signOut at the end restores that
        // for later tests.
        assertFalse(account.isLoggedIn() || account.isTokenValid())
        account.signIn("u1", "Ann", "token")
        assertTrue(AccountHelper.getInstance(context).isLoggedIn())
        AccountHelper.getInstance(context).signOut()
        assertFalse(AccountHelper.getInstance(context).isLoggedIn())
    }

    @Test
    fun accountFormRules() {
        assertTrue(ValidationUtils.isValidEmail("ann@example.com"))
        assertFalse(ValidationUtils.isValidEmail("ann@"))
        assertTrue(ValidationUtils.isValidPassword("Paint2024"))
        // Capital P passes and lowercase fails, so an uppercase letter is required; Pa1 still
        // fails, so a minimum length applies.
        assertFalse(ValidationUtils.isValidPassword("paint2024"))
        assertFalse(ValidationUtils.isValidPassword("Pa1"))
        assertTrue(ValidationUtils.isValidName("Mary-Ann O'Neill"))
        assertFalse(ValidationUtils.isValidName("Ann2"))
    }

    @Test
    fun measurementsAreReadAndWrittenWithTheMarketSeparator() {
        // Surrounding spaces are trimmed and unparsable text gives 0.0; format drops a zero
        // fraction (40.0 / 10 * 2 = 8.0 gives "8") and rounds to two decimals.
        assertEquals(12.5, com.facebook.internal.security.NumberHelper.parse(context, " 12.5 "), 0.0)
        assertEquals(0.0, com.facebook.internal.security.NumberHelper.parse(context, "abc"), 0.0)
        assertEquals("8", com.facebook.internal.security.NumberHelper.format(40.0 / 10 * 2))
        assertEquals("7.76", com.facebook.internal.security.NumberHelper.format(7.756))
    }

    @Test
    fun eventHelpersLogThroughTheAnalyticsSdk() {
        // Clearing the recorded events first lets the assertions see only the two logged here, in
        // order.
        FirebaseAnalytics.events.clear()
        androidx.appcompat.b_2.r("Spring colours")
        androidx.activity.p.x("Screen View", "View", "stores")
        assertEquals(listOf("article_open", "screen_view"), FirebaseAnalytics.events.map { it.name })
        assertEquals("Spring colours", FirebaseAnalytics.events[0].params.getString("article_title"))
    }
}
