package com.norsazo.framework.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norsazo.databinding.FragmentParentBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.AccountHelper

/**
 * The content container: its child fragment manager keeps the app's screens on a back stack in
 * [binding]'s child container.
 */
open class BaseController : Fragment() {
    lateinit var binding: FragmentParentBinding
    val loginState by lazy { LoginState(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false)
        return binding.root
    }

    /** The screen on top. */
    fun currentFragment(): Fragment? = childFragmentManager.findFragmentById(R.id.child_fragment_container)

    fun goBack() = childFragmentManager.popBackStack()

    open fun onCloseClicked() {
        goBack()
    }

    /** Builds the screen on top again. */
    fun refresh() {
        val fragment = currentFragment() ?: return
        childFragmentManager.beginTransaction().detach(fragment).commitNow()
        childFragmentManager.beginTransaction().attach(fragment).commitNow()
    }
}

/** Whether the user is signed in. */
class LoginState(private val context: Context) {
    fun isLoggedIn() = AccountHelper.getInstance(context).isLoggedIn()
}
