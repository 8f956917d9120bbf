package com.norsazo.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.norsazo.TestApp
import com.norsazo.views.activities.MainActivity
import java.time.Duration
import kotlin.jvm.internal.TextLookup
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The user's moves on the main screen and its drawer, for the start and navigation jobs. */
object StartSteps {
    lateinit var activity: MainActivity

    /** A text by key, as the app shows it. */
    fun text(key: String): String = TextLookup.text(TestApp.context, key)

    /** Starts the app, on its first run or not, or from a [link]. */
    fun start(firstRun: Boolean = false, link: String? = null): MainActivity {
        activity = TestApp.start(firstRun, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
        idle()
        return activity
    }

    /** Lays the window out, then runs what waits. */
    fun idle() = TestApp.idle(activity)

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun entry(id: Int): View = activity.binding.navigationView.findViewById(id)

    /** Opens the drawer and taps its entry [id]; lets the drawer slide closed. */
    fun drawer(id: Int) {
        val drawer = activity.binding.drawerLayout
        drawer.openDrawer(GravityCompat.START, false)
        idle()
        click(entry(id))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        idle()
    }

    /** The texts a view shows, its own and its children's. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the dialog shown last. */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)
}
