package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.ClickDispatcher
import com.norsazo.databinding.FragmentSignUpTermsConsentBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import kotlin.jvm.internal.TextLookup

/**
 * Registration, last step ("Name", "Email", "Password" arguments): the terms must be accepted,
 * the newsletter is optional; then the account is created ("Name" is split at its first space
 * into first and last name).
 */
class RegisterConfirmFragment : BaseFragment() {
    lateinit var binding: FragmentSignUpTermsConsentBinding
    lateinit var viewModel: AccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_terms_consent, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        val args = requireArguments()
        val name = args.getString("Name").orEmpty().trim()
        viewModel.firstName = name.substringBefore(' ')
        viewModel.lastName = name.substringAfter(' ', "").trim()
        viewModel.email = args.getString("Email").orEmpty()
        viewModel.password = args.getString("Password").orEmpty()
        binding.termsCheckbox.text = TextLookup.text(context, "account_register_acceptterms_privacy")
        binding.termsError.text = TextLookup.text(context, "newsletter_required_msg")
        binding.newsletterCheckbox.text = TextLookup.text(context, "newsletter_join")
        binding.createAccountButton.text = TextLookup.text(context, "login_create_account")
        binding.termsCheckbox.setOnCheckedChangeListener { _, checked -> viewModel.termsAccepted = checked }
        binding.createAccountButton.setOnClickListener(ClickDispatcher(this, 19))
    }

    /** Shows (or clears) the error of the terms the registration still needs. */
    fun showFieldErrors(show: Boolean) {
        binding.termsError.visibility = if (show && !viewModel.termsAccepted) View.VISIBLE else View.GONE
    }
}
