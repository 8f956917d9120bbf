package com.norsazo.viewmodels.fragmentviewmodel

import androidx.fragment.app.Fragment

/** The consent screen shown during sign-in; [callback] is the sign-in flow waiting for it. */
class IabConsentFragment : Fragment() {
    var callback: Any? = null
}
