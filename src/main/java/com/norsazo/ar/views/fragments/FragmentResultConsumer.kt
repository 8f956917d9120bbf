/*
 * Handles a value emitted by an Rx stream for one of fourteen screens or callbacks, picked by
 * caseIndex, with target cast to whatever that branch needs. Most branches forward the value to a
 * fragment or listener method or make a progress bar visible. Case 6 writes default, onboarding
 * and visualisation collection ids and type ids into the norsazo_preferences store. Case 7 adds
 * one SubCollectionView per usable sub collection, and case 9 flattens groups into a fresh chip
 * list. ContextActionConsumer uses case 5 as the onNext hook of its product deletion, and a
 * mismatched target or value throws ClassCastException.
 */
package com.norsazo.ar.views.fragments

import android.view.View
import app.shared.common.core.base.main.ActivityResultDispatcher
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.Group
import com.norsazo.entity.colors.TrendsSubCollection
import com.norsazo.entity.stores.Store
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppUtils
import com.norsazo.utils.StringUtils
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.SubCollectionView
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.InspirationDetailFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionGroupsFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback
import io.reactivex.functions.Consumer

/**
 * target is fixed at construction; any caseIndex from 13 up, or below 0, goes to
 * StoreListCallback.onStoresLoaded with the value cast to a store list.
 */
class FragmentResultConsumer(private val target: Any, private val caseIndex: Int) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(fragments: Any?) {
        when (caseIndex) {
            0 -> ArFragment.onColoursLoaded(
                target as ArFragment,
                fragments as List<*>?
            )
            1 -> RecentColoursBottomSheetFragment.onRecentColoursLoaded(
                target as RecentColoursBottomSheetFragment,
                fragments as List<*>?
            )
            // MainActivity is reached through the listener's ActivityResultDispatcher target, so
            // the listener must also be an ActivityResultDispatcher; refreshPending is set before
            // refresh is called.
            2 -> {
                val listener = target as AppUtils.ResultListener
                val activity = (listener as ActivityResultDispatcher).target as MainActivity
                activity.refreshPending = true
                activity.containerFragment.refresh()
            }
            // The emitted value is ignored, and any item leads to onError.
            3 -> (target as AppUtils.LoadCallback).onError()
            4 -> {
                val bottomSheet = target as PhotoActionBottomSheet
                // The cast to a non-null Boolean throws on null, and false does nothing at all.
                val isDeleteSuccess = fragments as Boolean
                if (isDeleteSuccess) {
                    StringUtils.showToast(
                        bottomSheet.requireContext(),
                        kotlin.jvm.internal.TextLookup.text(bottomSheet.requireContext(),
                            "homepage_delete_success"), 0
                    )
                    // TRUE is pushed to every subscriber of HomeScreenFragment.refreshSubject.
                    HomeScreenFragment.refreshSubject.onNext(java.lang.Boolean.TRUE)
                    // The back stack is popped only when isFromViewPage is set.
                    if (bottomSheet.isFromViewPage) {
                        bottomSheet.fragmentManager!!.popBackStack()
                    }
                }
            }
            5 -> {
                val bottomSheet = target as MoreOptionsBottomSheet
                (fragments as List<*>)
                // Only an empty list triggers onBackPressed; a list of any other size leaves the
                // screen as it is.
                if (fragments.size == 0) {
                    (bottomSheet.activity as MainActivity).onBackPressed()
                }
            }
            6 -> {
                val activity = target as MainActivity
                (fragments as List<Collection>)

                val viewModel = activity.viewModel
                // Two stores are opened with mode 0; ids are read from norsazo_configurations and
                // written to norsazo_preferences.
                val sharedPrefs : SharedPreferenceManager = SharedPreferenceManager(viewModel.getApplication(),
                    "norsazo_preferences",
                    0
                )
                val sharedPrefsConfig : SharedPreferenceManager = SharedPreferenceManager(viewModel.getApplication(),
                    "norsazo_configurations",
                    0
                )

                // A missing onboarding id reads as null, so it matches only a collection whose own
                // id is also null.
                val collectionId : String? = sharedPrefsConfig.getString("onboarding_collection_id", null)
                val visualisationInitialCollection = sharedPrefsConfig.getString("visualizationInitialCollection", "")

                // Every match writes both keys, so with duplicate ids the last match in list order
                // wins.
                for (collection in fragments) {
                    if (collection.collectionId == collectionId) {
                        sharedPrefs.setString("onboardingCollectionId", collection.collectionId)
                        sharedPrefs.setString(
                            "onboardingCollectionTypeId",
                            collection.layout.collectionTypeId
                        )
                        collection.collectionId
                        collection.layout.collectionTypeId
                    }
                }
                // StringUtils.isEmpty is applied to the list; when it reports non-empty, the first
                // collection is the default, so for [A, B] defaultCollectionId gets A's id.
                if (!StringUtils.isEmpty(fragments)) {
                    val defaultCollection = fragments[0]
                    sharedPrefs.setString("defaultCollectionId", defaultCollection.collectionId)
                    sharedPrefs.setString(
                        "defaultCollectionTypeId",
                        defaultCollection.layout.collectionTypeId
                    )
                    defaultCollection.collectionId
                    defaultCollection.layout.collectionTypeId
                }
                // Works like the onboarding loop, including the rule that the last match wins, but
                // keyed on visualizationInitialCollection.
                for (collection in fragments) {
                    if (collection.collectionId == visualisationInitialCollection) {
                        sharedPrefs.setString(
                            "visualizationCollectionId",
                            collection.collectionId)
                        sharedPrefs.setString(
                            "visualizationCollectionTypeId",
                            collection.layout.collectionTypeId
                        )
                        collection.collectionId
                        collection.layout.collectionTypeId
                    }
                }
            }
            7 -> {
                val fragment = target as InspirationDetailFragment
                (fragments as List<TrendsSubCollection?>)
                var subCollectionView: SubCollectionView
                var subCollection: TrendsSubCollection?
                for (i in fragments.indices) { // looping for sub collections
                    subCollection = fragments[i]
                    // Null entries and entries without colours are skipped, so the container can
                    // end up with fewer views than the list has items.
                    if (subCollection == null || subCollection.colours == null) {
                        continue
                    } else {
                        subCollectionView = SubCollectionView(fragment.context)
                        // Each sub collection grid is five columns wide.
                        subCollectionView.setColumnSpanCount(5)
                        subCollectionView.setData(fragment, subCollection.name, subCollection.colours)
                        // A null or empty name hides the title text, but the view is still added.
                        if (subCollection.name == null || subCollection.name.isEmpty()) {
                            subCollectionView.binding.titleText
                                .setVisibility(View.GONE)
                        }
                        // Views are appended to subCollectionContainer without clearing it, so
                        // each further emission adds more views.
                        fragment.binding.subCollectionContainer.addView(subCollectionView)
                    }
                }
            }
            8 -> {
                val fragment = target as MultiCollectionRowsFragment
                (fragments as Collection)
                fragment.binding.collectionTitle.setText(fragments.name)
                // chipsPerRow set here is the value ContextActionConsumer case 4 checks, where 0
                // or less builds no rows; all layout values are copied before refreshColours is
                // called.
                fragment.chipsPerRow = fragments.layout.chipsPerRow
                fragment.showPageLabels = fragments.layout.showPageLabels
                fragment.collectionTypeId = fragments.layout.collectionTypeId
                fragment.refreshColours()
            }
            9 -> {
                val fragment = target as MultiCollectionGroupsFragment
                (fragments as List<Group>)
                // A new list replaces the old chips on each emission, and the groups' chips are
                // appended in group order.
                fragment.colourChips = ArrayList()
                var group: Group
                for (i in fragments.indices) {
                    group = fragments[i]
                    fragment.colourChips.addAll(group.colourChips)
                }
                // displayedChips refers to the same list as colourChips, not a copy, and is cast
                // to java.util.ArrayList for showColourChips.
                fragment.displayedChips = fragment.colourChips
                fragment.showColourChips(
                    fragment.filterKey,
                    fragment.displayedChips as java.util.ArrayList<Color>
                )
            }
            10 -> {
                val fragment = target as MyIdeasFragment
                // refreshRequired is set before reloadIdeas, and the emitted value is not read.
                fragment.refreshRequired = true
                fragment.reloadIdeas()
            }
            11 -> {
                val fragment = target as ProductFilterFragment
                fragment.showFilteredProducts(fragments as List<Products>)
            }
            // The emitted value is ignored, and this branch only makes the bar visible.
            12 -> (target as ShoppingCartFragment).binding.progressLayout.progressBar.setVisibility(View.VISIBLE)
            else -> (target as StoreListCallback).onStoresLoaded(fragments as List<Store>)
        }
    }
}
