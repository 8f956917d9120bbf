package com.norsazo.views.fragments.colours

import android.os.Bundle
import com.norsazo.framework.base.BaseFragment
import com.norsazo.utils.AccountHelper
import com.norsazo.views.activities.MainActivity
import io.reactivex.disposables.CompositeDisposable

/** A page of the colour section: a colour list that can be loaded again, with sign-in gated actions. */
open class ColourTabFragment : BaseFragment() {
    var accountHelper: AccountHelper? = null
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountHelper = AccountHelper.getInstance(requireContext())
    }

    /** Loads the page's colours again. */
    open fun refreshColours() {}

    open fun openSignIn() {
        (requireActivity() as MainActivity).openLogin("favourites", null)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }
}
