package com.norsazo.views.fragments.userprofile

import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.utils.NetworkUtils

/** The profile update's result on the profile screen: the saved profile is shown, or a message. */
class ProfileUpdateCallback(val fragment: UserProfileFragment) {
    fun onProfileUpdated(profile: ProfileRegistrationData) {
        fragment.show(profile)
        NetworkUtils.showAlert(fragment.requireContext(), fragment.translate("profile_updated"), null)
    }

    fun onProfileUpdateFailed(error: Throwable) {
        fragment.binding.progressOverlay.visibility = android.view.View.GONE
        NetworkUtils.showAlert(fragment.requireContext(), fragment.translate("golden_questionnaire_error_msg2"), null)
    }
}
