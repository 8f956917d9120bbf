/*
 * Inflates the account-deleted confirmation through data binding and fills its message and OK
 * texts from translation keys once the view exists. OK leaves the screen by asking the host
 * activity to go home.
 */
package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norsazo.databinding.FragmentAccountDeleteMessageBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.activities.MainActivity
import kotlin.jvm.internal.TextLookup

/** Confirms that the account was deleted; OK goes home. */
class AccountDeleteMessageFragment : BaseFragment() {
    lateinit var binding: FragmentAccountDeleteMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_delete_message, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = TextLookup.text(context, "profile_account_deleted")
        binding.okButton.text = TextLookup.text(context, "workspace_dialogs_ok")
        // requireActivity throws if the fragment is detached, and the cast throws unless the host
        // is MainActivity.
        binding.okButton.setOnClickListener { (requireActivity() as MainActivity).navigateHome() }
    }
}
