package com.norsazo.jobs

import android.app.Dialog
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.TestApp
import com.norsazo.TestApp.idle
import com.norsazo.views.activities.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the job tests do on the app's views: taps, the texts shown, the dialog on top, the network. */
object Ui {
    fun View.tap() {
        performClick()
        idle()
    }

    /** Taps the drawer entry [id]. */
    fun MainActivity.drawer(id: Int) = binding.navigationView.findViewById<View>(id).tap()

    fun MainActivity.screen(): View = containerFragment.currentFragment()!!.requireView()

    /** The texts of the shown text views under [v], in layout order. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog shown last (sheets included). */
    val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    val Dialog.texts: List<String> get() = texts(window!!.decorView)

    /** Row [position] of a list, scrolled into view. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun offline() = shadowOf(TestApp.context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
}
