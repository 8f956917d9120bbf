/*
 * An add-to-project tap on a product page checks the account first. It then loads the user's
 * projects once and shows them in a bottom sheet whose listener is the page.
 */
package app.actions

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsazo.utils.AccountHelper
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.IdeaBottomSheet
import com.norsazo.views.fragments.products.ProductDetailFragment
import kotlin.jvm.internal.TextLookup

/**
 * [kind] 5: the product page's "add to project". Where accounts are on, a signed-out user is asked
 * to sign in first; then the projects sheet opens and the page (its IdeaBottomSheet.Listener) adds
 * its product to the pick.
 */
class AddToProjectClickListener(val kind: Int, val target: Any, val product: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // There is only an else branch, so every kind runs this flow.
        when (kind) {
            else -> {
                val fragment = target as ProductDetailFragment
                val account = AccountHelper.getInstance(fragment.requireContext())
                // Sign-in is asked for only when login is enabled and the user is signed out;
                // otherwise the sheet opens straight away.
                if (account.isLoginEnabled() && !account.isLoggedIn()) {
                    // The prompt joins the sign-in label and the save-products text with one
                    // space.
                    val text = SpannableStringBuilder(TextLookup.text(fragment.context, "account_signinbutton"))
                        .append(" ").append(TextLookup.text(fragment.context, "login_save_products_account"))
                    account.requestSignIn(fragment.requireContext(), text.toString(), TextLookup.text(fragment.context, "login_error_go_online_add"),
                        TextLookup.text(fragment.context, "login_function_cookie_desc"), "favourites") { showProjects(fragment) }
                } else {
                    showProjects(fragment)
                }
            }
        }
    }

    private fun showProjects(fragment: ProductDetailFragment) {
        // take(1) uses only the first list of ideas, so later emissions open no more sheets. The
        // subscription joins the page's disposables, and on an error the trace is printed and no
        // sheet opens.
        fragment.disposables.add(ViewModelProvider(fragment).get(ProjectViewModel2::class.java).getIdeas().take(1)
            .subscribe({ ideas -> IdeaBottomSheet(ideas, fragment).show(fragment.childFragmentManager, IdeaBottomSheet::class.java.simpleName) },
                { it.printStackTrace() }))
    }
}
