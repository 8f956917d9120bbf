/*
 * Implements an RxJava Action whose run method branches on the integer type and casts the target
 * to the class that branch expects. Type 0 treats the target as MainActivity: it selects tab 1,
 * opens section 2 with no argument and shows the text stored under the product deep-link error
 * key. Types 1 to 3 hide the progress bar of a paint calculator result, product detail or shopping
 * cart fragment. Any other value goes to StoreFinderFragment. Each cast uses as, so a target of
 * another class throws ClassCastException.
 */
package com.norsazo.views.activities

import android.view.View

import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment

import io.reactivex.functions.Action

// Runs one of several follow-up actions on the target, selected by type.
class ActionDispatcher(val target: Any, val type: Int) : Action {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                activity.selectTab(1)
                activity.openSection(2, null)
                val name = kotlin.jvm.internal.TextLookup.text(activity, "errormessages_deeplink_product")
                activity.showErrorMessage(name)
            }
            1 -> {
                val paintCalculatorFragment = target as PaintCalculatorResultFragment
                paintCalculatorFragment.binding.progressLayout.progressBar.setVisibility(View.GONE)
            }
            2 -> {
                val fragment = target as ProductDetailFragment
                fragment.binding.loadingLayout.progressBar.setVisibility(View.GONE)
            }
            3 -> {
                val fragment2 = target as ShoppingCartFragment
                fragment2.binding.progressLayout.progressBar.setVisibility(View.GONE)
            }
            else -> {
                val storeFinder = target as StoreFinderFragment
                // Navigation runs only while the fragment is attached and the store search flag is
                // on, and appFeatureFlags must be set by then.
                if (storeFinder.activity != null && storeFinder.appFeatureFlags!!.isStoreSearchEnabled()) {
                    (storeFinder.activity as MainActivity).tabNavigator.navigate("storeSearch")
                }
            }
        }
    }
}
