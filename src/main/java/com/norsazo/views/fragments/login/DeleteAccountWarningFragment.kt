/*
 * Asks the user to confirm account deletion. Cancel pops this screen off the back stack. Delete
 * first checks the network, then calls the repository's deleteAccount through AccountViewModel. On
 * success the local account is signed out and the host replaces this screen with
 * AccountDeleteMessageFragment; on failure the progress view is hidden and a generic error alert
 * is shown. The request's subscription lives in the view model's disposables, not in the fragment.
 */
package com.norsazo.views.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norsazo.ar.views.fragments.ViewActionConsumer
import com.norsazo.databinding.FragmentDeleteAccountWarningBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.NetworkUtils
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import com.norsazo.views.activities.MainActivity
import kotlin.jvm.internal.TextLookup

/** Warns before the account is deleted; confirmed, the account goes and the user is signed out. */
class DeleteAccountWarningFragment : BaseFragment() {
    lateinit var binding: FragmentDeleteAccountWarningBinding
    lateinit var viewModel: AccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_warning, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.messageText.text = TextLookup.text(context, "profile_delete_warning")
        binding.deleteButton.text = TextLookup.text(context, "profile_delete_account")
        binding.cancelButton.text = TextLookup.text(context, "web_cancelbutton")
        binding.cancelButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.deleteButton.setOnClickListener { deleteAccount() }
    }

    private fun deleteAccount() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            NetworkUtils.showAlert(requireContext(), TextLookup.text(context, "login_error_network_status"), null)
            return
        }
        // doOnSubscribe runs ViewActionConsumer(this, 8) as soon as the request is subscribed,
        // before either result arrives.
        viewModel.disposables.add(viewModel.repository.deleteAccount().doOnSubscribe(ViewActionConsumer(this, 8)).subscribe({
            // Sign-out runs before the screen swap, so AccountDeleteMessageFragment is shown with
            // the user already signed out.
            AccountHelper.getInstance(requireContext()).signOut()
            (requireActivity() as MainActivity).replaceFragment(AccountDeleteMessageFragment(), AccountDeleteMessageFragment::class.java.name)
        }, {
            binding.progressView.visibility = View.GONE
            // The alert is always the generic one here; unlike accountError, the HTTP status of
            // the failure is not looked at.
            NetworkUtils.showAlert(requireContext(), TextLookup.text(context, "golden_questionnaire_error_msg2"), null)
        }))
    }
}
