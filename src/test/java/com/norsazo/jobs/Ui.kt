package com.norsazo.jobs

import android.app.Dialog
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.TestApp
import com.norsazo.TestApp.idle
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.RegisterConfirmFragment
import com.norsazo.views.fragments.login.RegisterFragment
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

    /** Registers from the drawer's sign-in as [name] <[email]>, terms and newsletter ticked; the confirmation screen. */
    fun MainActivity.register(name: String, email: String): RegisterConfirmFragment {
        drawer(R.id.navigation_my_account)
        (containerFragment.currentFragment() as LoginFragment).binding.registerButton.tap()
        val form = containerFragment.currentFragment() as RegisterFragment
        form.binding.nameInput.setText(name)
        form.binding.emailInput.setText(email)
        form.binding.passwordInput.setText("Secret2024")
        form.binding.continueButton.tap()
        val confirm = containerFragment.currentFragment() as RegisterConfirmFragment
        confirm.binding.termsCheckbox.tap()
        confirm.binding.newsletterCheckbox.tap()
        confirm.binding.createAccountButton.tap()
        return confirm
    }

    fun offline() = shadowOf(TestApp.context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
}
