/*
 * Routes a value emitted by an RxJava stream to one of several screen or helper handlers, picked
 * by the caseId given at construction. Each branch casts target and value to the types it expects,
 * so an instance whose caseId doesn't match its target fails with ClassCastException only when
 * accept runs. Cases 0 to 11 are listed explicitly, and every other caseId falls through to the
 * last branch, which stores the value wrapped in a Maybe on the target.
 */
package com.norsazo.ar.views.fragments

import android.os.Bundle
import android.view.View
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Collection
import com.norsazo.utils.AppUtils
import com.norsazo.viewmodels.fragmentviewmodel.MultiFunction
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ColourSearchFragment
import com.norsazo.views.fragments.FragmentFunction
import com.norsazo.views.fragments.products.ProductComparisonFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreListFragment
import java.util.function.BinaryOperator
import java.util.stream.Collectors

/**
 * Both constructor arguments are kept for the object's whole life; target may be null only for
 * caseId 9, since every other branch casts it.
 */
class LoadedValueConsumer(target: Any?, caseId: Int) : io.reactivex.functions.Consumer<Any> {
    val caseId: Int
    val target: Any?

    init {
        this.caseId = caseId
        this.target = target
    }

    override fun accept(value: Any) {
        when (caseId) {
            0 -> ArFragment.onCollectionLoaded(target as ArFragment, value as Collection)
            1 -> ColorPickerARFragment.onColorsLoaded(target as ColorPickerARFragment, value as List<*>)
            2 -> (target as AppUtils.LoadCallback).onLoaded()
            3 -> {
                val activity = target as MainActivity
                val products = value as Products
                val productId = products.productId
                // A deep link without a product id can't open a detail page, so the user lands on
                // tab 1, section 2 with the deep-link product error instead.
                if (productId != null) {
                    val bundle = Bundle()
                    bundle.putString("product_key", productId)
                    activity.addFragment(ProductDetailFragment.newInstance(bundle))
                } else {
                    activity.selectTab(1)
                    activity.openSection(2, null)
                    activity.showErrorMessage(kotlin.jvm.internal.TextLookup.text(activity, "errormessages_deeplink_product"))
                }
            }
            4 -> {
                val fragment = target as ColourSearchFragment
                // Cleared first so colours holds only the latest list. A name shared by several
                // colours keeps the first one's uid.
                fragment.colours.clear()
                @Suppress("UNCHECKED_CAST")
                (fragment.colours as MutableMap<Any?, Any?>).putAll(
                    (value as List<Any?>).stream()
                        .collect(Collectors.toMap(MultiFunction(1), FragmentFunction(0), BinaryOperator { first, _ -> first }))
                )
                fragment.updateAutoComplete()
            }
            5 -> {
                val fragment = target as ProductFilterFragment
                @Suppress("UNCHECKED_CAST")
                val locations = value as MutableList<String>
                // Removes only the first "both" entry, and in the list it was given, so the
                // emitter's list changes too; for example ["x", "both", "y"] becomes ["x", "y"]
                // before it is set as the location filter.
                locations.remove("both")
                fragment.setFilterOptions("location", locations)
            }
            6 -> ProductComparisonFragment.onAgeGroupsRetrieved(target as ProductComparisonFragment, value as List<*>)
            // The emitted value is ignored; this case only reveals the progress bar.
            7 -> (target as ShoppingCartFragment).binding.progressLayout.progressBar.visibility = View.VISIBLE
            8 -> {
                val fragment = target as StoreListFragment
                // The list is stored before displayStores runs so the display reads the new
                // stores.
                fragment.stores = value as List<*>
                fragment.displayStores()
            }
            // no action for this value
            9 -> Unit
            // Clears d on the target; the emitted value is ignored.
            10 -> (target as com.google.firebase.inappmessaging.internal.g).d = null
            11 -> {
                val helper = target as com.google.firebase.inappmessaging.internal.t0
                val response = value as com.google.internal.firebase.inappmessaging.v1.sdkserving.e
                // Once b is set, later responses are skipped entirely.
                if (!helper.b) {
                    // ++d runs only while c is true, so counting stops once c is cleared; with d
                    // at 4, the next response makes it 5, clears c and saves "fresh_install" as
                    // false.
                    if (helper.c && ++helper.d >= 5) {
                        helper.c = false
                        helper.a.b("fresh_install", false)
                    }
                    // The first campaign whose D() is true sets b, saves "test_device" as true and
                    // returns, so later campaigns aren't checked.
                    for (campaign in response.D() as Iterable<*>) {
                        if ((campaign as com.google.internal.firebase.inappmessaging.v1.b_2).D()) {
                            helper.b = true
                            helper.a.b("test_device", true)
                            androidx.constraintlayout.widget.i_2.p("Setting this device as a test device")
                            return
                        }
                    }
                }
            }
            else -> (target as com.google.firebase.inappmessaging.internal.o0).c =
                io.reactivex.Maybe.just(value as com.google.firebase.inappmessaging.internal.n0)
        }
    }
}
