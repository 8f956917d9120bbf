package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.norsazo.utils.NetworkUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.NewsletterBottomSheet

/**
 * The registration result on its confirmation screen: created, the "account created" screen
 * replaces the sign-in and registration screens that led there (and a ticked newsletter opens the
 * newsletter questions for the new user); refused, a message.
 */
class RegisterResultCallback(val fragment: RegisterConfirmFragment) {
    fun onSignedUp(userId: String) {
        fragment.binding.progressBar.visibility = View.GONE
        val email = fragment.viewModel.email
        val activity = fragment.requireActivity() as MainActivity
        val landing = LoginLandingFragment()
        landing.arguments = Bundle().apply { putString("emailAddress", email) }
        val screens = fragment.parentFragmentManager
        val first = (0 until screens.backStackEntryCount).map(screens::getBackStackEntryAt)
            .first { it.name == LoginFragment::class.java.name || it.name == RegisterFragment::class.java.name }
        screens.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity.addFragment(landing, LoginLandingFragment::class.java.name)
        if (fragment.binding.newsletterCheckbox.isChecked) {
            val sheet = NewsletterBottomSheet()
            sheet.arguments = Bundle().apply {
                putString("newsletter_from", "newsletter_signup")
                putString("emailAddress", email)
                putBoolean("new_registration_flow", true)
                putString("userId", userId)
            }
            sheet.show(activity.supportFragmentManager, NewsletterBottomSheet.TAG)
        }
    }

    fun onSignUpFailed(error: Throwable) {
        fragment.binding.progressBar.visibility = View.GONE
        NetworkUtils.showAlert(fragment.requireContext(), accountError(fragment.context, error, "login_error_account_exists"), null)
    }
}
