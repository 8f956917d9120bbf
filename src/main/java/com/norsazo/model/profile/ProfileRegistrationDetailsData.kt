package com.norsazo.model.profile

/** The personal details of a profile. */
class ProfileRegistrationDetailsData {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var address = ProfileRegistrationAddressData()
}
