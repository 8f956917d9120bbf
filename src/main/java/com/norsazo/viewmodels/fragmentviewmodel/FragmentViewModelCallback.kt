/*
 * Adapts one RxJava Consumer to many screens: the constructor pairs a target object with an
 * integer kind, and accept casts both the target and each emitted value to the types that kind
 * expects before updating the target. Kinds 0 to 11 each have their own branch, and any other
 * kind, negative ones included, falls to the last branch. A mismatched kind, target or value type
 * therefore fails with a ClassCastException at the first cast. No state is kept between calls.
 * Branch 10 is the only one that starts a further request, and it keeps that request in the
 * fragment's own disposables.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norsazo.adapters.MyIdeaColourDetailsAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProduct
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProjectItem
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.views.ColourMatchTask
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment
import com.norsazo.views.fragments.myideas.AddedColoursFragment
import com.norsazo.views.fragments.products.ProductComparisonFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreListFragment
import com.norsazo.ar.views.fragments.LoadedValueConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashSet

// Routes each emitted value to the handler selected by kind.
class FragmentViewModelCallback(val target: Any, val kind: Int) :
    Consumer<Any?> {

    /**
     * Picks the branch by kind, which never changes after construction, so one instance routes
     * every value it receives the same way.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as CartViewModel
                val cart = o as ShoppingCart
                // The count shown is the size of lineItems, so a cart whose lineItems list has 3
                // entries reports 3.
                viewModel.updateCartCount(cart.lineItems.size)
            }
            1 -> {
                val sheet = target as NewProjectBottomSheet
                val name = o as MyIdeaName
                // The select_content analytics event is logged before the project type is checked,
                // so it is sent on every path below.
                val bundle = Bundle()
                bundle.putString("item_id", name.ideaId.toString())
                bundle.putString("content_type", "project_create")
                AnalyticsTracker.getInstance().logEvent(bundle, "select_content")
                // A null project type opens the new idea's detail. Otherwise only a typeId of 0 or
                // more hands the idea back through the listener, and a negative typeId leaves the
                // sheet as it is.
                val projectType: ProjectItem.Type? = sheet.projectType
                if (projectType != null) {
                    if (projectType.typeId >= 0) {
                        // Disposing the composite cancels the sheet's pending subscriptions before
                        // the listener runs. Any disposable added to it afterwards is disposed at
                        // once, so nothing further can be subscribed through this sheet.
                        sheet.disposables.dispose()
                        sheet.listener?.onItemSaveReturn(name)
                    }
                } else {
                    sheet.openIdeaDetail(name)
                }
            }
            2 -> {
                val sheet = target as MoreOptionsBottomSheet
                val product = o as MyIdeaProduct
                androidx.appcompat.b_2.B("delete_project_asset_triggered_from", "idea_detail")
                sheet.deleteProjectAsset(product.spaceId, product.assetId, false)
            }
            3 -> {
                val scanner = target as ColourScannerPlusFragment
                val matches = o as List<*>
                // The match list goes to a ColourMatchTask passed to runOnUi, and only after that
                // is the scanner's scanCallback registered with the ScreenShotController.
                scanner.runOnUi(ColourMatchTask(scanner, matches))
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().register(scanner.scanCallback)
            }
            4 -> {
                val fragment = target as MultiCollectionFragment
                val families = o as List<ProductsToColorFamily>
                // The chip list is rebuilt from scratch, one chip per family in order, so chips[i]
                // always belongs to families[i], and the indexing below relies on that pairing.
                fragment.chips = ArrayList()
                for (family in families) {
                    fragment.chips.add(family.chip)
                }
                val chips = fragment.chips
                // An empty family list leaves the old chip views and the colour grid as they were,
                // because nothing below runs.
                if (chips.size > 0) {
                    val size = chips.size
                    // Keeps the selection in range when the list shrinks: with 3 families and
                    // selectedIndex 5, the index resets to collectionArgs.defaultIndex, while an
                    // index of 2 stays.
                    if (fragment.selectedIndex >= size) {
                        fragment.selectedIndex = fragment.collectionArgs.defaultIndex
                    }
                    // Old chip views are removed first so that repeated emissions don't stack
                    // duplicate chips.
                    fragment.chipContainer.removeAllViews()
                    for (i in 0 until size) {
                        // Each chip view is built from that chip's r, g and b fields, its position
                        // i (passed twice), the family name and the full family list.
                        val view: View = fragment.createChipView(
                            fragment.layoutInflater,
                            chips[i].r,
                            chips[i].g,
                            chips[i].b, i, i,
                            families[i].name, families
                        )
                        fragment.chipContainer.addView(view)
                    }
                    // The grid and title then follow the selected family, which is either the one
                    // kept from before or the reset default.
                    val colours: List<String> = families[fragment.selectedIndex].colours
                    val name = families[fragment.selectedIndex].name
                    fragment.showColours(fragment.colourGrid, colours)
                    fragment.setSelectedFamilyName(name)
                }
            }
            5 -> {
                val fragment = target as AddedColoursFragment
                // A null list changes nothing. The binding is asserted with !!, so this branch
                // must run while the fragment's view exists or it throws.
                val colours = o as List<*>?
                if (colours != null) {
                    // The header fills the added_items format with the looked-up
                    // homepage_added_colours text and the list size, and the colours are then laid
                    // out in a two-column grid.
                    fragment.binding!!.header.addedItemsText.text = String.format(
                        fragment.getString(R.string.added_items),
                        kotlin.jvm.internal.TextLookup.text(fragment.requireContext(), "homepage_added_colours"),
                        colours.size
                    )
                    val adapter = MyIdeaColourDetailsAdapter(colours, fragment)
                    val manager = GridLayoutManager(fragment.requireContext(), 2)
                    fragment.binding!!.coloursList.layoutManager = manager
                    fragment.binding!!.coloursList.adapter = adapter
                }
            }
            6 -> {
                val fragment = target as ProductDetailFragment
                val pair = o as Pair<*, *>
                // The pair's first value must be an Int and its second a List, as the casts
                // require; any other shape throws ClassCastException.
                fragment.showWarrantyBlocks(pair.first as Int, pair.second as List<*>)
            }
            // Kind 7 passes the emitted list in as the subcategory filter options.
            7 -> (target as ProductFilterFragment).setFilterOptions("subcategory", o as List<*>)
            8 -> ProductComparisonFragment.onCategoriesLoaded(target as ProductComparisonFragment, o as List<*>)
            // The emitted value is ignored; any emission simply makes the payment loading view
            // visible.
            9 -> (target as PaymentFragment).binding.loadingLayout.progressView.visibility = View.VISIBLE
            10 -> {
                val fragment = target as StoreListFragment
                // The filters are stored even when empty, replacing the earlier ones, but only a
                // non-empty list triggers the sub-filter request.
                fragment.storeFilters = o as List<*>
                if (fragment.storeFilters.size > 0) {
                    // Sub-filters load on the io scheduler and arrive on the main thread, where
                    // each value goes to LoadedValueConsumer with kind 8. Errors are only printed,
                    // and the disposable joins the fragment's disposables so it is released with
                    // them.
                    val disposable = fragment.storeViewModel.repository.getStoreSubFilters()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(LoadedValueConsumer(fragment, 8))
                        .subscribe({}, { it.printStackTrace() })
                    fragment.disposables.add(disposable)
                }
            }
            11 -> {
                // Nothing is shown when the target's display field is null. Otherwise
                // displayMessage receives the message and a new object built from the seven fields
                // of callbacksFactory plus that message and its triggering event.
                val inAppMessaging = target as com.google.firebase.inappmessaging.m
                val triggeredMessage = o as com.google.firebase.inappmessaging.model.o
                val display = inAppMessaging.e_3
                if (display != null) {
                    val message = triggeredMessage.a
                    val callbacksFactory = inAppMessaging.a_5
                    val triggeringEvent = triggeredMessage.b
                    display.displayMessage(
                        message,
                        com.google.firebase.inappmessaging.internal.r(
                            callbacksFactory.a,
                            callbacksFactory.b,
                            callbacksFactory.c,
                            callbacksFactory.d,
                            callbacksFactory.e,
                            callbacksFactory.f,
                            callbacksFactory.g,
                            message,
                            triggeringEvent
                        )
                    )
                }
            }
            else -> {
                // Two nested loops collect every non-empty string from the emitted value into a
                // HashSet, so a name repeated across campaigns is kept only once.
                val triggerHandler = target as com.google.firebase.inappmessaging.internal.b_2
                val blockList = o as com.google.internal.firebase.inappmessaging.v1.sdkserving.e
                val analyticsEventsToTriggerContextualMessages: MutableSet<String> = HashSet()
                for (campaign in blockList.D()) {
                    for (trigger in campaign.G()) {
                        if (!TextUtils.isEmpty(trigger.A().B())) {
                            analyticsEventsToTriggerContextualMessages.add(trigger.A().B())
                        }
                    }
                }

                // More than 50 distinct names logs a warning; the set is then logged and passed to
                // registerEventNames.
                if (analyticsEventsToTriggerContextualMessages.size > 50) {
                    androidx.constraintlayout.widget.i_2.p("Too many contextual triggers defined - limiting to 50")
                }
                androidx.constraintlayout.widget.i_2.o("Updating contextual triggers for the following analytics events: $analyticsEventsToTriggerContextualMessages")
                triggerHandler.c.registerEventNames(
                    analyticsEventsToTriggerContextualMessages
                )
            }
        }
    }
}
