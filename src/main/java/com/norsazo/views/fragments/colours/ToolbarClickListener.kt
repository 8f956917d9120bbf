/*
 * Handles toolbar clicks for a ColourTabFragment: kind 0 pops the parent back stack, and any other
 * kind opens sign-in after the login checks.
 */
package com.norsazo.views.fragments.colours

import android.text.SpannableStringBuilder
import android.view.View
import com.norsazo.viewmodels.fragmentviewmodel.LoginPromptCallback
import kotlin.jvm.internal.TextLookup

class ToolbarClickListener(val target: ColourTabFragment, val kind : Int) : View.OnClickListener {

	override fun onClick(v: View) {

		when(kind){
			0 -> target.parentFragmentManager.popBackStack()
			else -> {

				(target).apply {
					val errorMessage =
						TextLookup.text(activity, "login_error_go_online_add")
					val customMessage =
						TextLookup.text(activity, "login_function_cookie_desc")

					// With no accountHelper, the ?. call yields null, which is not true, so the
					// else branch opens sign-in directly, just as it does when login is disabled.
					if (accountHelper?.isLoginEnabled() == true) {
						if (accountHelper?.isLoggedIn() == true) {
							// A logged-in user goes on to openSignIn only if checkOnline, given
							// errorMessage, returns true.
							if (accountHelper?.checkOnline(requireActivity(), errorMessage) == true) {
								openSignIn()
							}
						} else {
							// The prompt is the sign-in button text, a space, then the
							// save-products text; the request is tagged "favourites" and answered
							// through LoginPromptCallback.
							val text = SpannableStringBuilder(
								TextLookup.text(
									activity,
									"account_signinbutton"
								)
							)
							text.append(" ")
							text.append(TextLookup.text(activity, "login_save_products_account"))
							accountHelper?.requestSignIn(
								requireContext(),
								text.toString(),
								errorMessage,
								customMessage,
								"favourites",
								LoginPromptCallback(this,errorMessage, customMessage)
							)
						}
					} else {
						openSignIn()
					}
				}

			}
		}

	}
}
