package com.norsazo.model.profile

/** The personal details of a profile. */
class ProfileRegistrationDetailsData {
    var address = ProfileRegistrationAddressData()
}
