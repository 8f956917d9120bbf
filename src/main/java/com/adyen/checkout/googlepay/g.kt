package com.adyen.checkout.googlepay

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.inappmessaging.internal.g0
import com.google.firebase.inappmessaging.model.h_2
import com.norsazo.utils.AccountHelper
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment

/**
 * Two callbacks. Built with the colour scanner (and its offline message): once signed in, the
 * picked colours are saved when online. Built with the in-app messaging logger: on the
 * installation id, the message's dismissal (type [c]) is logged.
 */
class g(val a: Any, val b: Any?, val c: Any?) : AccountHelper.SignInCallback, OnSuccessListener<String> {
    override fun onSignedIn() {
        val scanner = a as ColourScannerPlusFragment
        if (scanner.accountHelper!!.checkOnline(scanner.requireActivity(), b as String?)) scanner.saveSelectedColours()
    }

    override fun onSuccess(installationId: String) {
        (a as g0).c(b as h_2, "dismiss_$c", false)
    }
}
