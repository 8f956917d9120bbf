/*
 * Subscribes to a profile update as a single observer. A success passes the returned registration
 * data to onProfileUpdated, and an error passes the throwable to onProfileUpdateFailed. Disposing
 * it first stops the upstream request.
 */
package com.norsazo.viewmodels

import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import com.norsazo.views.fragments.userprofile.ProfileUpdateCallback
import io.reactivex.observers.DisposableSingleObserver

/** The profile update's answer, handed to the profile screen's callback. */
class ProfileUpdateObserver(val viewModel: AccountViewModel, val callback: ProfileUpdateCallback) :
    DisposableSingleObserver<ProfileRegistrationData>() {
    override fun onSuccess(profile: ProfileRegistrationData) = callback.onProfileUpdated(profile)

    override fun onError(e: Throwable) = callback.onProfileUpdateFailed(e)
}
