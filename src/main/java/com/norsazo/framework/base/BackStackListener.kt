/*
 * Keeps the main activity's toolbar in step with the fragment shown in the owner's child fragment
 * container, and runs again on every back stack change. For full-screen fragments it hides every
 * toolbar part and stops. Otherwise it applies a series of checks in order, and each may override
 * a show or hide made by an earlier one. The owner's activity must be a MainActivity, since every
 * branch casts to it without a check.
 */
package com.norsazo.framework.base

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ColourAccuracyFragment
import com.norsazo.views.fragments.SettingsFragment
import com.norsazo.views.fragments.colourscannerplus.ColourScannerFragment
import com.norsazo.views.fragments.helpcenter.HelpCenterFragment
import com.norsazo.views.fragments.login.AccountDeleteMessageFragment
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.RegisterConfirmFragment
import com.norsazo.views.fragments.login.RegisterFragment
import com.norsazo.views.fragments.myorders.OrderDetailFragment
import com.norsazo.views.fragments.myorders.OrderListFragment
import com.norsazo.views.fragments.products.ProductFragment
import com.norsazo.views.fragments.shoppingcart.CartItemFragment
import com.norsazo.views.fragments.shoppingcart.CartSummaryFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import kotlin.jvm.internal.TextLookup

/**
 * owner supplies the child fragment manager, the binding with the container, the login state and
 * the activity; it must be attached when this fires, or requireActivity() throws.
 */
class BackStackListener(val owner:
                                 BaseController
) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Looks up the fragment by the container view id; if the container is empty this is null,
        // every is check fails, and the else path treats it like any unlisted fragment.
        val displayedFragment = owner.childFragmentManager.findFragmentById(
            owner.binding.fragmentContainer.id
        )
        // Full-screen fragments stop here: none of the later steps in the else path run for them.
        if (displayedFragment is FullScreenFragment) {
            (owner.requireActivity() as MainActivity).hideHomeButton()
            (owner.requireActivity() as MainActivity).hideMenuIcon()
            (owner.requireActivity() as MainActivity).hideCartButton()
            (owner.requireActivity() as MainActivity).hideToolbarTitle()
        }
        else {
            // Hides the title first, but the ScrollFragment check that follows decides the final
            // title state.
            if (displayedFragment is BaseNavigationListener) {
                (owner.requireActivity() as MainActivity).hideToolbarTitle()
                (displayedFragment as BaseNavigationListener).onNavigated()

            }
            // Scroll fragments get the title back and their scroll reset; any other fragment
            // leaves with the title hidden.
            if (displayedFragment is ScrollFragment) {
                (owner.activity as MainActivity).showToolbarTitle()
                (displayedFragment as ScrollFragment).resetScroll()
            } else {
                (owner.activity as MainActivity).hideToolbarTitle()
            }
            // Callback fragments and the home fragment lose the home button; all others get
            // toolbar buttons and home shown, which the depth check below may undo.
            if (displayedFragment is BaseFragmentCallbacks || displayedFragment is HomeFragment) {
                (owner.activity as MainActivity).hideHomeButton()
            } else {
                (owner.activity as MainActivity).showToolbarButtons()
                (owner.activity as MainActivity).showHomeButton()
            }
            // With more than one entry, the menu icon and home button are hidden, overriding the
            // step above. With one or zero entries, home, menu icon and drawer toggle are shown.
            // Example: count 2 with a LoginFragment hides the menu icon, home, the cart item and
            // the clear item.
            val stackCount = owner.childFragmentManager.backStackEntryCount
            if (stackCount > 1) {
                (owner.activity as MainActivity).hideMenuIcon()
                (owner.activity as MainActivity).hideHomeButton()
                // These screens only hide the cart menu item; the activity's menu must already
                // exist and hold these item ids.
                if ((displayedFragment is ToolbarFragment || displayedFragment is ColourAccuracyFragment
                            || displayedFragment is SettingsFragment || displayedFragment is HelpCenterFragment
                            || displayedFragment is DeleteAccountWarningFragment
                            || displayedFragment is AccountDeleteMessageFragment || displayedFragment is ColourScannerFragment)) {
                    (owner.activity as MainActivity).menu.findItem(
                        R.id.action_home_cart
                    ).isVisible = false
                } else if (displayedFragment is LoginFragment || displayedFragment is RegisterFragment || (displayedFragment is UserProfileFragment) ||
                    displayedFragment is ForgotPasswordFragment || displayedFragment is RegisterConfirmFragment
                    || displayedFragment is OrderListFragment || displayedFragment is OrderDetailFragment ||displayedFragment is ProductFragment) {

                    (owner.activity as MainActivity).menu.findItem(
                        R.id.action_home_cart
                    ).isVisible = false
                    (owner.activity as MainActivity).menu.findItem(
                        R.id.action_home_clear
                    ).isVisible = false

                    // Both the owner's and the activity's login state must report logged in before
                    // the clear item is hidden again; the span colours the whole logout title,
                    // from 0 to its length, with login_title.
                    if (displayedFragment is UserProfileFragment && owner.loginState.isLoggedIn()) {
                        (owner.activity as MainActivity).let {
                            if (it.loginState.isLoggedIn()) {

                                   val spanTxtt = TextLookup.text(it, "mainmenu_logouttitle")
                              val  spanTxt =
                                    SpannableString(spanTxtt)
                                spanTxt.setSpan(
                                    ForegroundColorSpan(
                                        it.getResources().getColor(R.color.login_title, null)
                                    ),
                                    0,
                                    spanTxt.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                it.menu.findItem(
                                    R.id.action_home_clear
                                ).isVisible = false
                            }
                        }
                    } else {
                        // Login and register screens also drop the home button; other screens in
                        // this group keep what earlier steps set.
                        if (displayedFragment is LoginFragment || displayedFragment is RegisterFragment)
                            (owner.activity as MainActivity).hideHomeButton()
                    }
                } else {
                    (owner.activity as MainActivity).showCartButton()
                }
            } else {
                (owner.activity as MainActivity).showHomeButton()
                (owner.activity as
                        MainActivity).showMenuIcon()
                (owner.activity as MainActivity).showDrawerToggle()
            }
            // Runs last, so cart, payment and store finder screens always end with home and cart
            // hidden, whatever the depth branch showed.
            if (displayedFragment is CartSummaryFragment || displayedFragment is CartItemFragment || displayedFragment is PaymentFragment ||
                displayedFragment is StoreFinderFragment) {
                (owner.activity as MainActivity).hideHomeButton()
                (owner.activity as MainActivity).hideCartButton()
            }
        }
    }


}
