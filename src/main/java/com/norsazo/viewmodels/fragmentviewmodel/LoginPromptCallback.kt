package com.norsazo.viewmodels.fragmentviewmodel

import com.norsazo.utils.AccountHelper
import com.norsazo.views.fragments.colours.ColourTabFragment

/** After a sign-in asked for by a colour tab, the tab's action runs as for a signed-in user: when online. */
class LoginPromptCallback(val fragment: ColourTabFragment, val offlineMessage: String?, val cookieMessage: String?) :
    AccountHelper.SignInCallback {
    override fun onSignedIn() {
        if (fragment.accountHelper?.checkOnline(fragment.requireActivity(), offlineMessage) == true) fragment.openSignIn()
    }
}
