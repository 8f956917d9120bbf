/*
 * Shows and edits the signed-in user's profile. On view creation the form starts on an empty
 * ProfileRegistrationData with the progress overlay up, and the repository's getProfile result
 * then fills it through show; on failure an alert is shown instead. The name fields write their
 * trimmed text into whatever binding.profileData holds at that moment, so once show swaps in the
 * loaded profile, edits land in it. ProfileUpdateCallback reads binding and calls show again with
 * the saved profile, so it needs onCreateView to have run.
 */
package com.norsazo.views.fragments.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.ClickDispatcher2
import com.norsazo.databinding.FragmentUserProfileBinding
import com.norsazo.databinding.PersonalDetailsCardBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.NetworkUtils
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.login.onText
import kotlin.jvm.internal.TextLookup

/**
 * The signed-in user's profile: first and last name and mobile, saved on the sign-in service.
 * The toolbar signs out; the account can be deleted from here.
 */
class UserProfileFragment : BaseFragment() {
    lateinit var binding: FragmentUserProfileBinding
    lateinit var viewModel: AccountViewModel
    val personalDetailsBinding: PersonalDetailsCardBinding get() = binding.personalDetails

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        showToolbarWithLogoutButton(view, translate("login_my_account_text"), View.OnClickListener { requireActivity().onBackPressed() },
            View.OnClickListener {
                // Signs out first, then leaves the screen.
                AccountHelper.getInstance(requireContext()).signOut()
                requireActivity().onBackPressed()
            })
        // Gives the name listeners an object to write into before the profile arrives; show
        // replaces it.
        binding.profileData = ProfileRegistrationData()
        personalDetailsBinding.firstNameInput.hint = translate("profile_first_name")
        personalDetailsBinding.lastNameInput.hint = translate("profile_last_name")
        personalDetailsBinding.mobileInput.hint = translate("profile_mobile")
        // Reads binding.profileData on each change rather than capturing it, so edits follow the
        // profile that show installs.
        personalDetailsBinding.firstNameInput.onText { binding.profileData.details.firstName = it.trim() }
        personalDetailsBinding.lastNameInput.onText { binding.profileData.details.lastName = it.trim() }
        binding.saveButton.text = translate("profile_save")
        binding.deleteAccountButton.text = translate("profile_delete_account")
        binding.saveButton.setOnClickListener(ClickDispatcher2(this, 21))
        binding.deleteAccountButton.setOnClickListener { (requireActivity() as MainActivity).addFragment(DeleteAccountWarningFragment()) }
        // Stays up until show or the error handler below hides it.
        binding.progressOverlay.visibility = View.VISIBLE
        viewModel.disposables.add(viewModel.repository.getProfile().subscribe({ show(it) }, {
            binding.progressOverlay.visibility = View.GONE
            NetworkUtils.showAlert(requireContext(), translate("golden_questionnaire_error_msg2"), null)
        }))
    }

    /** Fills the form from [profile]; the mobile is kept as "prefix-number", and the number is shown. */
    fun show(profile: ProfileRegistrationData) {
        binding.progressOverlay.visibility = View.GONE
        personalDetailsBinding.firstNameInput.setText(profile.details.firstName)
        personalDetailsBinding.lastNameInput.setText(profile.details.lastName)
        // Only the part after the first '-' is shown, so "+353-0871234" becomes "0871234"; a value
        // with no '-' is shown whole.
        personalDetailsBinding.mobileInput.setText(profile.details.address.mobile.substringAfter('-'))
        binding.profileData = profile
    }

    /**
     * With no context, for example after the fragment is detached, the key itself is returned
     * instead of a text.
     */
    fun translate(key: String): String = TextLookup.text(context, key)
}
