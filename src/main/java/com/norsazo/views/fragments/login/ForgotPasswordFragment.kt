/*
 * Lets the user ask for a password-reset mail. Sending trims and validates the e-mail, checks the
 * network, then calls the repository's resetPassword through AccountViewModel, whose disposables
 * hold the request. Success shows a sent alert and pops this screen; failure shows accountError's
 * text. Registration, when offered, opens RegisterFragment on top through the host MainActivity.
 */
package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norsazo.databinding.FragmentForgotPasswordBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.ValidationUtils
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import com.norsazo.views.activities.MainActivity
import kotlin.jvm.internal.TextLookup

/**
 * Password reset ("emailAddress" prefills the field): a reset mail is asked for the e-mail. With
 * "signUpVisibilityOnForgotPassword", registration is offered too.
 */
class ForgotPasswordFragment : BaseFragment() {
    lateinit var binding: FragmentForgotPasswordBinding
    lateinit var viewModel: AccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.emailInput.hint = TextLookup.text(context, "newsletter_type_email")
        // A missing argument bundle or key gives null, which setText shows as an empty field.
        binding.emailInput.setText(arguments?.getString("emailAddress"))
        binding.emailError.text = TextLookup.text(context, "newsletter_Invalid_email")
        binding.sendButton.text = TextLookup.text(context, "login_send_reset")
        binding.signUpButton.text = TextLookup.text(context, "login_register")
        // Only an explicit true shows the button; a missing bundle or key leaves the visibility
        // the layout gives it.
        if (arguments?.getBoolean("signUpVisibilityOnForgotPassword") == true) binding.signUpButton.visibility = View.VISIBLE
        binding.signUpButton.setOnClickListener { (requireActivity() as MainActivity).addFragment(RegisterFragment()) }
        binding.sendButton.setOnClickListener { sendReset() }
    }

    private fun sendReset() {
        val email = binding.emailInput.text.toString().trim()
        // The error label is set before the early return, so a valid entry also hides an error
        // left over from an earlier attempt.
        binding.emailError.visibility = if (ValidationUtils.isValidEmail(email)) View.GONE else View.VISIBLE
        if (!ValidationUtils.isValidEmail(email)) return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            NetworkUtils.showAlert(requireContext(), TextLookup.text(context, "login_error_go_online_reset"), null)
            return
        }
        viewModel.disposables.add(viewModel.repository.resetPassword(email).subscribe({
            NetworkUtils.showAlert(requireContext(), TextLookup.text(context, "login_reset_sent"), null)
            parentFragmentManager.popBackStack()
        }, { NetworkUtils.showAlert(requireContext(), accountError(context, it, "login_error_unknown_email"), null) }))
    }
}
