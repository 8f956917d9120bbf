/*
 * Runs one of six completion steps when an RxJava Action fires, chosen by the caseId fixed at
 * construction. Cases 1 and 3 onward end a loading state by hiding a progress bar, and case 4 and
 * the last branch also reveal the content view.
 */
package com.norsazo.datamigrators

import android.view.View
import app.ui.clicks.IabConsentFragment
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.login.LoginCallback
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.shoppingcart.CartItemFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import io.reactivex.functions.Action

class ActionRunnable(target: Any?, caseId: Int) : Action {
    val caseId: Int
    val target: Any?

    init {
        this.caseId = caseId
        this.target = target
    }

    override fun run() {
        when (caseId) {
            0 -> MarketDataProcessor.finishDownload(target as MarketDataProcessor)
            1 -> {
                // The fragment's callback must be a LoginCallback; loading ends by hiding its
                // spinner and re-enabling the login views.
                val callback = (target as IabConsentFragment).callback as LoginCallback
                callback.fragment.binding.progressBar.visibility = View.GONE
                callback.fragment.enableViews(true)
            }
            2 -> {
                val activity = target as MainActivity
                activity.showErrorMessage(kotlin.jvm.internal.TextLookup.text(activity, "errormessages_deeplink_color"))
            }
            3 -> (target as PaintCalculatorFragment).binding.progressLayout.progressBar.visibility = View.GONE
            4 -> {
                val fragment = target as CartItemFragment
                fragment.binding.progressLayout.progressBar.visibility = View.GONE
                fragment.binding.contentView.visibility = View.VISIBLE
            }
            else -> {
                // Reached by every caseId other than 0 to 4, so any such instance needs a
                // PaymentFragment target.
                val fragment = target as PaymentFragment
                fragment.binding.progressLayout.progressBar.visibility = View.GONE
                fragment.binding.contentView.visibility = View.VISIBLE
            }
        }
    }
}
