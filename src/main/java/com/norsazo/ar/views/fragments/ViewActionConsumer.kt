/*
 * Reacts to values from Rx streams by updating one of seventeen screens or helpers, picked by
 * caseIndex, with target cast to the type that branch needs. Several branches only forward the
 * value or show a progress view. Others build UI: search results, a VisualizerFragment opened with
 * a colour list, a colour result bottom sheet, and a horizontal product list. Case 4 subscribes to
 * a colour deletion and to the idea's added colours; the second runs on the io scheduler and
 * delivers on the main thread to UiUpdateConsumer case 2. A wrong target or value type throws
 * ClassCastException.
 */
package com.norsazo.ar.views.fragments

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.NoteAdapter
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.Group
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProjectProductListItem
import com.norsazo.model.SearchModel
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.AppUtils
import com.norsazo.utils.StringUtils
import com.norsazo.utils.orderhistory.OrderHistoryHelper
import com.norsazo.views.ColourResultBottomSheet
import com.norsazo.views.ColoursDeletedAction
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.colourscannerplus.ColourScannerFragment
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.myideas.MyIdeaSubscriptions
import com.norsazo.views.fragments.myideas.MyIdeasKeyExtractor
import com.norsazo.views.fragments.myideas.NewProjectFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.shoppingcart.CartItemFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.schedulers.Schedulers

/**
 * Any caseIndex outside 0 to 15, negatives included, reaches the else branch.
 */
class ViewActionConsumer(private val target: Any, private val caseIndex: Int) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(viewEvent: Any?) {
        when (caseIndex) {
            // The idea id is forwarded as a nullable Long without any check.
            0 -> ArFragment.onIdeaIdReceived(target as ArFragment, (viewEvent as Long?))
            1 -> (target as AccountHelper.RequestListener).onRequestStarted()
            2 -> (target as AppUtils.ListCallback).onListReceived(viewEvent as List<*>?)
            3 -> (target as OrderHistoryHelper).listener.onLoadingStarted()
            4 -> {
                val bottomSheet = target as MoreOptionsBottomSheet
                // The toast is shown first, before the deletion below is subscribed.
                StringUtils.showToast(
                    bottomSheet.requireContext(),
                    kotlin.jvm.internal.TextLookup.text(bottomSheet.requireContext(),
                        "homepage_delete_success"), 0
                )
                val observeRemoveColours = bottomSheet.viewModel.deleteColours()
                val onColoursDeleted = ColoursDeletedAction()
                val defaultConsumer = Functions.emptyConsumer<Any?>()
                val defaultAction = Functions.EMPTY_ACTION
                // ObservableDoOnEach hooks are onNext, onError, onComplete and onAfterTerminate;
                // only onComplete is set, so ColoursDeletedAction runs once the deletion stream
                // completes.
                val removeColoursDisposable = ObservableDoOnEach(
                    observeRemoveColours, defaultConsumer, defaultConsumer, onColoursDeleted, Functions.EMPTY_ACTION
                ).subscribe()
                // The deletion goes into the sheet's disposables, while the added-colours
                // subscription below goes into the shared MyIdeaSubscriptions.disposables instead.
                bottomSheet.disposables.add(removeColoursDisposable)
                val addedColoursViewModel = bottomSheet.addedColoursViewModel
                val ideaId = bottomSheet.ideaId
                // The query runs on the io scheduler and its items are observed on the Android
                // main thread, so UiUpdateConsumer case 2 receives them there.
                val observeAddedColours = addedColoursViewModel.repository.getAddedColorsForIdea(ideaId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val addedColoursConsumer = UiUpdateConsumer(bottomSheet, 2)
                val addedColoursDisposable = ObservableDoOnEach(
                    observeAddedColours, addedColoursConsumer, defaultConsumer, defaultAction, Functions.EMPTY_ACTION
                ).subscribe()
                MyIdeaSubscriptions.disposables.add(addedColoursDisposable)
                // The sheet is dismissed right after both subscriptions are made, without waiting
                // for either stream.
                bottomSheet.dismiss()
            }
            5 -> {
                val fragment = target as SearchFragment
                val searchModel = viewEvent as SearchModel
                // The model is stored on the fragment first, and the same instance is then passed
                // to showResults.
                fragment.searchModel = searchModel
                fragment.showResults(searchModel)
                // The keyboard is hidden through the search input's window token, with flags 0.
                val inputManager =
                    fragment.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(fragment.binding.searchInput.windowToken, 0)
            }
            6 -> {
                val fragment = target as ColourGridFragment
                // The pair holds the selected position first and the colours second, so (2, [a, b,
                // c]) opens the visualiser at position 2 of those three colours.
                val visualize = viewEvent as Pair<*, *>
                val visualizerFragment = VisualizerFragment()
                val bd = Bundle()
                bd.putInt("selectedPosition", visualize.first as Int)
                // The colours are copied into an ArrayList because putParcelableArrayList accepts
                // only that type.
                val colorCollection = visualize.second as Collection<Color>
                bd.putParcelableArrayList(
                    "colorList",
                    ArrayList(colorCollection)
                )
                // The grid's collection id, idea id and idea name are copied into the same
                // arguments bundle.
                bd.putString("collectionId", fragment.collectionId)
                bd.putInt("idea_id_key", fragment.ideaId)
                bd.putString("idea_name_key", fragment.ideaName)
                visualizerFragment.arguments = bd
                (fragment.activity as MainActivity).addFragment(visualizerFragment)
            }
            7 -> {
                val fragment = target as ColourScannerFragment
                // A new sheet is created on every emission and stored on the fragment, replacing
                // any earlier reference.
                val resultBottomSheet = ColourResultBottomSheet()
                fragment.resultBottomSheet = resultBottomSheet
                val fragmentManager = fragment.fragmentManager
                resultBottomSheet.results = viewEvent as List<*>?
                resultBottomSheet.listener = fragment
                resultBottomSheet.show(fragmentManager!!, "BottomSheet")
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().register(fragment.resultBottomSheet)
            }
            8 -> {
                val fragment = target as DeleteAccountWarningFragment
                fragment.binding.progressView.setVisibility(View.VISIBLE)
            }
            9 -> {
                // Unlike FragmentResultConsumer case 9, colourChips is not reset here, so each
                // emission appends its groups' chips to those already held.
                val fragment = target as MultiCollectionFragment
                (viewEvent as List<Group>)
                var group: Group
                for (i in viewEvent.indices) {
                    group = viewEvent[i]
                    fragment.colourChips.addAll(group.colourChips)
                }
                // displayedChips refers to the same list as colourChips.
                fragment.displayedChips = fragment.colourChips
                fragment.showColourChips(
                    fragment.filterKey,
                    fragment.displayedChips as java.util.ArrayList<Color>
                )
            }
            10 -> {
                val fragment = target as MyIdeaDetailFragment
                // A null list leaves every view unchanged.
                val productList = viewEvent as MutableList<MyIdeaProductDetails>?
                if (productList != null && !productList.isEmpty()) {
                    // The list is sorted in place, in descending order of the key from
                    // MyIdeasKeyExtractor(0), before NoteAdapter receives it.
                    productList.sortWith(Comparator.comparing(MyIdeasKeyExtractor(0)).reversed())
                    val productListSize = productList.size
                    val productListItem =
                        ProjectProductListItem(ProjectProductListItem.ViewType.PRODUCT_LIST.viewTypeId)
                    val noteAdapter = NoteAdapter(productList, fragment, productListItem)
                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL)
                    fragment.binding!!.productList.setLayoutManager(layoutManager)
                    fragment.binding!!.productList.setAdapter(noteAdapter)
                    fragment.binding!!.emptyView.setVisibility(View.GONE)
                    // The added_items format gets two arguments: the text for
                    // homepage_added_products and the product count, for example 3.
                    fragment.binding!!.txtAddedProducts.setText(
                        String.format(
                            fragment.getString(R.string.added_items),
                            kotlin.jvm.internal.TextLookup.text(fragment.requireContext(), "homepage_added_products"),
                            productListSize
                        )
                    )
                    fragment.binding!!.txtProductViewAll.setText(
                        kotlin.jvm.internal.TextLookup.text(fragment.requireContext(), "homepage_view_all")
                    )
                    fragment.binding!!.txtProductViewAll.setVisibility(View.VISIBLE)
                    fragment.binding!!.productList.setVisibility(View.VISIBLE)
                } else if (productList != null) {
                    // The last product was removed: the empty view comes back.
                    fragment.binding!!.emptyView.setVisibility(View.VISIBLE)
                    fragment.binding!!.productList.setVisibility(View.GONE)
                }
            }
            11 -> {
                val fragment = target as NewProjectFragment
                (viewEvent as Boolean)
                // true shows the duplicate-name error for the typed text; false copies that text
                // into projectName and closes the dialog.
                if (viewEvent) {
                    fragment.showDuplicateNameError(fragment.nameEditText!!.getText().toString())
                } else {
                    fragment.binding.projectName.setText(fragment.nameEditText!!.getText().toString())
                    // The dialog is dismissed before it is passed to unregister.
                    fragment.dialog!!.dismiss()
                    retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(fragment.dialog)
                }
            }
            // The emitted value must be a Throwable, and it goes straight to showAddToCartError.
            12 -> (target as PaintCalculatorResultFragment).showAddToCartError(viewEvent as Throwable)
            13 -> {
                val fragment = target as ProductFilterFragment
                // The emitted strings are passed as the productType filter parameter.
                fragment.updateFilterParams("productType", viewEvent as List<String>)
            }
            14 -> (target as CartItemFragment).binding.progressLayout.progressBar.setVisibility(View.VISIBLE)
            15 -> (target as PaymentFragment).binding.progressLayout.progressBar.setVisibility(View.VISIBLE)
            else -> {
                val messagingClient = target as com.google.firebase.inappmessaging.internal.o0
                @Suppress("UNCHECKED_CAST")
                messagingClient.c = io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE
                    as io.reactivex.Maybe<com.google.firebase.inappmessaging.internal.n0>
            }
        }
    }
}
