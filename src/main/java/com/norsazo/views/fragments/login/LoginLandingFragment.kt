package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickDispatcher2
import com.norsazo.databinding.FragmentLoginSuccessfulBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/** Shown once an account is created: the user signs in from here. */
class LoginLandingFragment : BaseFragment() {
    lateinit var binding: FragmentLoginSuccessfulBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_successful, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = TextLookup.text(context, "login_account_created")
        binding.loginButton.text = TextLookup.text(context, "account_signinbutton")
        binding.loginButton.setOnClickListener(ClickDispatcher2(this, 13))
    }
}
