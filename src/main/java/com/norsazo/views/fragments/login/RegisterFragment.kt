package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher
import com.norsazo.databinding.FragmentSignUpBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import kotlin.jvm.internal.TextLookup

/** Registration, first step: name, e-mail and password, checked before the confirmation step. */
class RegisterFragment : BaseFragment() {
    lateinit var binding: FragmentSignUpBinding
    lateinit var registerViewModel: AccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.nameInput.hint = TextLookup.text(context, "login_name_hint")
        binding.emailInput.hint = TextLookup.text(context, "newsletter_type_email")
        binding.passwordInput.hint = TextLookup.text(context, "login_password_hint")
        binding.nameErrorText.text = TextLookup.text(context, "Login_error_invalid_name")
        binding.emailErrorText.text = TextLookup.text(context, "newsletter_Invalid_email")
        binding.passwordErrorText.text = TextLookup.text(context, "login_password_rules")
        binding.continueButton.text = TextLookup.text(context, "login_continue")
        binding.backButton.text = TextLookup.text(context, "mediapainter_backbutton")
        binding.nameInput.onText { registerViewModel.name = it }
        binding.emailInput.onText { registerViewModel.email = it }
        binding.passwordInput.onText { registerViewModel.password = it }
        binding.continueButton.setOnClickListener(ViewClickDispatcher(this, 10))
        binding.backButton.setOnClickListener(ClickRouter(this, 14))
    }
}
