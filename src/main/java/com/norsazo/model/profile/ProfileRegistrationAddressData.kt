package com.norsazo.model.profile

/** The contact details of a profile; mobile is "prefix-number" or empty. */
class ProfileRegistrationAddressData {
    var mobile: String = ""
}
