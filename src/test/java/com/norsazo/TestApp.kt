package com.norsazo

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a user does, for the tests: the stand-in backend, then MainActivity. Rx work
 * runs at once on the calling thread, so a test sees each answer as soon as it acts.
 */
object TestApp {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The controller of the activity [start] launched. */
    lateinit var controller: ActivityController<MainActivity>

    /** Launches MainActivity (not on its first run: no tooltip over the screens; [intent]: as a link opens it) and shows its first screen. */
    fun start(firstRun: Boolean = false, intent: Intent? = null): MainActivity {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        StandInBackend.start()
        // The view models' shared factory keeps the first test's application: each test starts with its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", firstRun).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get().also { idle() }
    }

    /** The user leaves the app (home button) and comes back to it. */
    fun leaveAndReturn() {
        controller.pause().stop().restart().resume()
        idle()
    }

    /** The screen turns: the activity is made again from its saved state (its screens rebuilt by the framework); the new one, laid out. */
    fun rotate(): MainActivity = controller.recreate().get().also { idle(it) }

    /** Runs what is waiting on the main thread. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays [activity]'s window out on a 1080 x 1920 screen (pagers, lists and drawers build their views then), then runs what waits. */
    fun idle(activity: MainActivity) {
        idle()
        val root = activity.window.decorView
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /** The screen on top of the content back stack. */
    val MainActivity.top: Fragment? get() = containerFragment.currentFragment()

    /** Sets a setting (the app's "norsazo_configurations" file), e.g. a feature flag. */
    fun setting(key: String, value: Boolean) =
        context.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean(key, value).commit()
}
