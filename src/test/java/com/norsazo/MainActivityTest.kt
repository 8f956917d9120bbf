package com.norsazo

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.SettingsFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MainActivityTest {
    private fun start(): MainActivity {
        // Not the first run: no tooltip over the screens.
        ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startsOnTheHomeScreen() {
        assertTrue(start().containerFragment.currentFragment() is HomeScreenFragment)
    }

    @Test
    fun pushedScreenShowsAndBackReturns() {
        val activity = start()
        val screen = SettingsFragment()
        activity.addFragment(screen)
        idle()
        assertSame(screen, activity.containerFragment.currentFragment())
        assertTrue(screen.requireView().isShown)
        activity.onBackPressed()
        idle()
        assertTrue(activity.containerFragment.currentFragment() is HomeScreenFragment)
    }
}
