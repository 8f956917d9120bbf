package com.norsazo.model.profile

/** The user's profile as the profile screen shows and updates it. */
class ProfileRegistrationData {
    var details = ProfileRegistrationDetailsData()
}
