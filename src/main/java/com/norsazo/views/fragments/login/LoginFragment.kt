/*
 * Sets up the sign-in form. Every label and hint comes from translate, and each of the three
 * buttons gets a listener built from this fragment and a number (ClickRouter with 13,
 * ClickDispatcher2 with 12, ViewClickDispatcher with 9), so what each click does lives in those
 * classes. The AccountViewModel is fetched for this fragment. setSubmitEnabled and enableViews let
 * callers switch the sign-in button alone, or the whole form, on and off.
 */
package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher
import com.norsazo.databinding.FragmentLoginBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import kotlin.jvm.internal.TextLookup

/** Sign-in: e-mail and password, with links to password reset and registration. */
class LoginFragment : BaseFragment() {
    lateinit var binding: FragmentLoginBinding
    lateinit var viewModel: AccountViewModel
    /**
     * These are getters, so each read looks the text up again with the current context instead of
     * caching it.
     */
    val invalidEmailMsg: String get() = translate("newsletter_Invalid_email")
    val invalidPasswordMsg: String get() = translate("login_password_rules")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.emailInput.hint = translate("newsletter_type_email")
        binding.passwordInput.hint = translate("login_password_hint")
        binding.signInButton.text = translate("account_signinbutton")
        binding.forgotPasswordButton.text = translate("login_forgot_password")
        binding.registerButton.text = translate("login_register")
        binding.signInButton.setOnClickListener(ClickRouter(this, 13))
        binding.forgotPasswordButton.setOnClickListener(ClickDispatcher2(this, 12))
        binding.registerButton.setOnClickListener(ViewClickDispatcher(this, 9))
    }

    fun translate(key: String): String = TextLookup.text(context, key)

    fun setSubmitEnabled(enabled: Boolean) {
        // Touches only the sign-in button; enableViews switches the inputs and the other two
        // buttons as well.
        binding.signInButton.isEnabled = enabled
    }

    /** Enables or disables the whole form, e.g. while a request runs. */
    fun enableViews(enabled: Boolean) {
        // After a call with false, the whole form stays disabled until enableViews(true);
        // setSubmitEnabled(true) alone turns back on only the sign-in button.
        listOf(binding.emailInput, binding.passwordInput, binding.signInButton, binding.forgotPasswordButton, binding.registerButton)
            .forEach { it.isEnabled = enabled }
    }
}
