package com.norsazo.views.fragments.login

import android.view.View
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.NetworkUtils
import retrofit2.HttpException

/**
 * The sign-in result on the login screen: signed in, the screen closes and the action that asked
 * for the sign-in runs; refused, the password field shows why; otherwise a message.
 */
class LoginResultCallback(val login: LoginFragment) {
    fun onLoginSuccess() {
        login.binding.progressBar.visibility = View.GONE
        login.parentFragmentManager.popBackStackImmediate()
        AccountHelper.onSignedIn()
    }

    fun onLoginFailed(error: Throwable) {
        login.binding.progressBar.visibility = View.GONE
        login.setSubmitEnabled(true)
        if (error is HttpException && error.code() == 401) {
            login.binding.passwordInput.setBackgroundResource(R.drawable.edit_text_error_background)
            login.binding.passwordError.visibility = View.VISIBLE
            login.binding.passwordError.text = login.translate("login_error_wrong_credentials")
        } else {
            NetworkUtils.showAlert(login.requireContext(), accountError(login.context, error, "login_error_wrong_credentials"), null)
        }
    }
}
