package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.View
import com.norsazo.utils.NetworkUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.NewsletterBottomSheet

/**
 * The registration result on its confirmation screen: created, the "account created" screen
 * replaces it (and a ticked newsletter opens the newsletter questions); refused, a message.
 */
class LoginFragment2(val fragment: LoginFragment3) {
    fun onSignedUp(userId: String) {
        fragment.binding.progressBar.visibility = View.GONE
        val email = fragment.viewModel.email
        val activity = fragment.requireActivity() as MainActivity
        val landing = LoginLandingFragment()
        landing.arguments = Bundle().apply { putString("emailAddress", email) }
        activity.replaceFragment(landing, LoginLandingFragment::class.java.name)
        if (fragment.binding.newsletterCheckbox.isChecked) {
            val sheet = NewsletterBottomSheet()
            sheet.arguments = Bundle().apply {
                putString("newsletter_from", "newsletter_signup")
                putString("emailAddress", email)
            }
            sheet.show(activity.supportFragmentManager, NewsletterBottomSheet.TAG)
        }
    }

    fun onSignUpFailed(error: Throwable) {
        fragment.binding.progressBar.visibility = View.GONE
        NetworkUtils.showMessage(fragment.requireContext(), accountError(fragment.context, error, "login_error_account_exists"), null)
    }
}
