/*
 * Runs one of seven UI reactions when an Rx stream emits, picked by caseIndex, after casting
 * fragment and payload to the types that branch expects. Only branches 0, 2, 4 and the else branch
 * read the emitted value. Branch 3 logs an analytics event, subscribes to saving a colour into an
 * idea and shows a dialog. Branch 1 subscribes to a product deletion whose values flow on into
 * FragmentResultConsumer case 5, and branch 4 groups colours into display rows. Disposables from
 * branches 3 and 1 are added to the fragment's own disposables, and a wrong type fails with
 * ClassCastException at the first cast.
 */
package com.norsazo.ar.views.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norsazo.DispatchingCallback
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.entity.MultiColorCollectionRow
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.framework.base.MessageDialog
import com.norsazo.model.LandingHomeItem
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.utils.CollectionUtils
import com.norsazo.utils.StringUtils
import com.norsazo.views.ColourCollectionBottomSheet
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ColorFamilyFragment
import com.norsazo.views.fragments.colours.ColourDetailsFragment
import com.norsazo.views.fragments.colours.ColourTaskRunnable
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.myorders.OrderDetailFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.internal.operators.observable.ObservableDoOnEach

/**
 * fragment and payload are fixed when the consumer is built, and source is the emitted value.
 * Values other than 0 to 5 fall through to the PaintCalculatorResultFragment branch.
 */
class ContextActionConsumer(private val fragment: Fragment, private val payload: Any?, val caseIndex: Int) : Consumer<Any?> {
    /**
     * Declared to throw because the RxJava Consumer interface lets accept throw checked
     * exceptions.
     */
    @Throws(Exception::class)
    override fun accept(source: Any?) {
        when (caseIndex) {
            3 -> {
                val source1 = fragment as ColourDetailsFragment
                val myIdea = payload as MyIdeaName
                val ideaBottomSheet = source1.ideaBottomSheet
                // The sheet reference can be null, so dismiss is called only when it is set.
                if (ideaBottomSheet != null) {
                    ideaBottomSheet.dismiss()
                }
                // The analytics record is the saved_color event with item_id set to the colour id
                // and content_type set to colour_save.
                val bundle = Bundle()
                bundle.putString("item_id", source1.colourId)
                bundle.putString("content_type", "colour_save")
                AnalyticsTracker.getInstance().logEvent(bundle, "saved_color")
                // The save is a Completable, and nothing runs until the CompletablePeek below is
                // subscribed.
                val saveColour = source1.viewModel.addColourToIdea(source1.colourId, source1.ideaId)
                val onColourSaved = ColourTaskRunnable(0, source1, myIdea)
                val defaultConsumer = Functions.emptyConsumer<Any?>()
                // CompletablePeek takes onSubscribe, onError, onComplete, onTerminate,
                // onAfterTerminate and onDispose in that order; only onComplete is filled, so
                // ColourTaskRunnable runs only after a successful save.
                val disposable = CompletablePeek(
                    saveColour, defaultConsumer, defaultConsumer, onColourSaved, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
                ).subscribe()
                source1.disposables.add(disposable)
                // The dialog opens at once without waiting for the save; for an idea named Kitchen
                // the message ends with 'Kitchen' in single quotes.
                MessageDialog(
                    source1.activity,
                    kotlin.jvm.internal.TextLookup.text(source1.context, "workspace_projects_colour_Save") + " '"
                            + myIdea.ideaName + "'"
                ).show()
            }
            // The emitted value is passed on as a nullable Long, together with the idea from
            // payload.
            0 -> ArFragment.onIdeaSaved(fragment as ArFragment, payload as MyIdeaName, source as Long?)
            1 -> {
                val source1 = fragment as MoreOptionsBottomSheet
                val myProducts = payload as MyIdeaProductDetails
                // The success toast is shown before the deletion stream is subscribed.
                StringUtils.showToast(
                    source1.requireContext(),
                    kotlin.jvm.internal.TextLookup.text(source1.requireContext(),
                        "homepage_delete_success"), 0
                )
                val removeProducts = source1.viewModel.deleteProducts(source1.ideaId)
                val remainingProductsConsumer = FragmentResultConsumer(source1, 5)
                val defaultConsumer = Functions.emptyConsumer<Any?>()
                val defaultAction = Functions.EMPTY_ACTION
                // ObservableDoOnEach takes onNext, onError, onComplete and onAfterTerminate; this
                // inner wrapper sends each emitted list to FragmentResultConsumer case 5, which
                // presses back when the list is empty.
                val observeRemoveProducts = ObservableDoOnEach(
                    removeProducts, remainingProductsConsumer, defaultConsumer, defaultAction, Functions.EMPTY_ACTION
                )
                val errorCallback = DispatchingCallback(7)
                // The outer wrapper adds DispatchingCallback(7) as the error hook, and subscribing
                // to it subscribes the whole chain.
                val disposableObserver = ObservableDoOnEach(
                    observeRemoveProducts, defaultConsumer, errorCallback, defaultAction, Functions.EMPTY_ACTION
                ).subscribe()
                source1.disposables.add(disposableObserver)
                androidx.appcompat.b_2.I(myProducts)
                source1.dismiss()
            }
            2 -> {
                val source1 = fragment as ColorFamilyFragment
                (payload as LandingHomeItem).setData(source as List<LandingHomeItem>)
                source1.adapter.notifyDataSetChanged()
            }
            4 -> {
                val source1 = fragment as MultiCollectionRowsFragment
                val colours = payload as List<Color>
                val pageCount = source as Int
                // More than one page makes isCoupling true: source 3 passes false to
                // showColourRows, while 0 or 1 passes true.
                val isCoupling = pageCount > 1
                // A chipsPerRow of 0 or less builds no rows and leaves the view as it was.
                if (source1.chipsPerRow > 0) {
                    // group the colours into rows keyed by page and row
                    val rows = ArrayList<MultiColorCollectionRow>()
                    // LinkedHashMap keeps keys in first-seen order, so rows follow the order in
                    // which each row's first colour appears, not a sort by page or row.
                    val rowMap = LinkedHashMap<String, MutableList<Color>>()
                    for (color in colours) {
                        // The key joins page and row with a dash, so page 2 row 1 gives "2-1".
                        val key = "${color.displayPage}-${color.displayRow}"
                        if (rowMap.containsKey(key)) {
                            val row = rowMap[key]!!
                            row.add(color)
                            rowMap[key] = row
                            continue
                        }
                        val row = ArrayList<Color>()
                        row.add(color)
                        rowMap[key] = row
                    }
                    // For colours A (1-1), B (1-2) and C (1-1), this yields rows [A, C] and [B].
                    for (entry in rowMap.entries) {
                        rows.add(MultiColorCollectionRow(entry.value))
                    }
                    source1.showColourRows(rows, !isCoupling)
                }
            }
            5 -> {
                val source1 = fragment as OrderDetailFragment
                val lineItem = payload as LineItem
                val bundle = Bundle()
                // The product id is converted with toString and the colour id is stored as
                // returned, and the bundle becomes the ProductDetailFragment arguments.
                bundle.putString("product_key", lineItem.getProductVariant().getProductId().toString())
                bundle.putString("color_key", lineItem.getProductVariant().getColorId())
                val productFragment = ProductDetailFragment.newInstance(bundle)
                (source1.requireActivity() as MainActivity).addFragment(productFragment)
            }
            else -> {
                val colorFragment = fragment as PaintCalculatorResultFragment
                val bottomSheet = payload as ColourCollectionBottomSheet
                // A null or empty list shows nothing; otherwise the raw list is converted into
                // Collection objects for the sheet.
                val list = source as List<*>?
                if (list != null && list.size > 0) {
                    val collections: List<Collection> = CollectionUtils.toCollectionList(
                        colorFragment.context, list
                    )
                    val fragmentManager = colorFragment.fragmentManager
                    val collectionId = colorFragment.collectionId
                    bottomSheet.collections = collections
                    // The fragment becomes the sheet's listener and its collectionId the
                    // preselected entry, both set before show is called.
                    bottomSheet.listener = colorFragment
                    bottomSheet.selectedCollectionId = collectionId
                    bottomSheet.show(fragmentManager!!, "BottomSheet")
                }
            }
        }
    }
}
