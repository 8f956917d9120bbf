/*
 * Checks MainActivity's screen stack under AppTestRunner: the app opens on HomeScreenFragment, and
 * a pushed SettingsFragment becomes the top, is shown, and is popped by back.
 */
package com.norsazo

import com.norsazo.TestApp.idle
import com.norsazo.TestApp.start
import com.norsazo.TestApp.top
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.SettingsFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheHomeScreen() {
        assertTrue(start().top is HomeScreenFragment)
    }

    @Test
    fun pushedScreenShowsAndBackReturns() {
        val activity = start()
        val screen = SettingsFragment()
        activity.addFragment(screen)
        // Lets the main looper run the pending work before top is read.
        idle()
        assertSame(screen, activity.top)
        assertTrue(screen.requireView().isShown)
        activity.onBackPressed()
        idle()
        assertTrue(activity.top is HomeScreenFragment)
    }
}
