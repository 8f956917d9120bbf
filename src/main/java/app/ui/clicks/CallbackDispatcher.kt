/*
 * Routes callbacks from many libraries and screens through one small adapter class: each
 * CallbackDispatcher is built with a target object and an integer kind, and a library or screen
 * calls one of its interface methods. Methods that handle more than one case switch on kind, cast
 * target to the type that case expects, and then update that fragment, view model or library
 * object with the value passed in. Methods with a single body ignore kind and treat target as one
 * fixed type. The class keeps no state of its own beyond the two constructor fields, so every
 * effect lands on the target.
 */
package app.ui.clicks

import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

import app.ui.clicks.j0
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.adapters.HelpCenterAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.models.CheckboxModel
import com.norsazo.ar.models.Header
import com.norsazo.ar.models.WallTypeModel
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.Group
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.colors.TrendsSubCollection
import com.norsazo.entity.feedback.Feedback
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.entity.walltype.WallType
import com.norsazo.framework.base.SimpleSearchEditText
import com.norsazo.utils.StringUtils
import com.norsazo.utils.ImageUtils
import com.norsazo.utils.LorroviaUtils
import com.norsazo.viewmodels.fragmentviewmodel.ListViewModel
import com.norsazo.views.AddNoteBottomSheet
import com.norsazo.views.ColourGroupView
import com.norsazo.views.VisualizerInfoBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.FilterOptionsFragment
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.TextInputFragment
import com.norsazo.views.fragments.colours.ProductColoursFragment
import com.norsazo.views.fragments.colours.TrendsCollectionFragment
import com.norsazo.views.fragments.helpcenter.HelpCenterFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.stores.StoresFragment
import com.norsazo.views.fragments.stores.utils.LocationHelper
import com.lorrovia.sdk.ubform.Lorrovia

import java.io.IOException

/**
 * Implements many single-method interfaces so that one class can stand in for many small
 * listeners. The kind value must match both the method being called and the runtime type of
 * target, because each branch casts target without checking it. A mismatched pair throws
 * ClassCastException. kind is read only by onClose, accept, apply, onSearchAction and e.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : SearchView.OnCloseListener,
    AdyenTextInputEditText.b_2,
    ImageUtils.OnImageSavedListener,
    io.reactivex.functions.Function<Any?, Any?>,
    SimpleSearchEditText.OnSearchActionListener,
    com.google.android.gms.maps.a_2.d_2,
    LocationHelper.Callback,
    com.google.android.datatransport.runtime.synchronization.a_2.a_3<Any?>,
    com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any?, Any?>,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    io.reactivex.FlowableOnSubscribe<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    okhttp3.EventListener.Factory,
    io.reactivex.functions.Consumer<Any?> {

    /**
     * Resets the j0 fragment's view model when the search view closes: it sets field j to an empty
     * string and then calls m. Returning false, which happens on every path, lets SearchView carry
     * on with its own default close handling.
     */
    override fun onClose(): Boolean {
        when (kind) {
            else -> {
                val fragment = target as j0
                val viewModel = fragment.w0()
                viewModel.j = ""
                viewModel.m()
            }
        }
        return false
    }

    /**
     * Handles a value emitted to a screen. kind picks the screen, and o is cast to the payload
     * type that screen expects, usually a list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        when (kind) {
            // Collects the passive form id of each feedback entry and preloads those forms in one
            // call. A null or empty list, or a utils object with no SDK instance, does nothing.
            0 -> {
                val utils: LorroviaUtils = target as LorroviaUtils
                val list = o as List<Feedback>?
                if (list != null && list.size > 0) {
                    val formIds = ArrayList<String>()
                    for (feedback in list) {
                        formIds.add(feedback.getPassiveFormId())
                    }
                    val lorrovia: Lorrovia? = utils.lorrovia
                    if (lorrovia != null) {
                        lorrovia.preloadFeedbackForms(formIds)
                    }
                }

            }
            // Shows a short "notes updated" toast. It reads only the fragment's context and not
            // the emitted Boolean.
            1 -> {
                val fragment: Fragment = target as AddNoteBottomSheet
                val updated = o as Boolean?
                StringUtils.showToast(
                    fragment.requireContext(),
                    kotlin.jvm.internal.TextLookup.text(
                        fragment.requireContext(), "homepage_notes_updated"
                    ),
                    Toast.LENGTH_SHORT
                )
            }
            // Builds the wall-info rows in a fixed order: the lighting header and the wall-type
            // header (row type 0), then one row per wall type (type 1), then an optional checkbox
            // row (type 2). The rows are appended to the sheet's existing wallTypeModels list.
            2 -> {
                val sheet: VisualizerInfoBottomSheet = target as VisualizerInfoBottomSheet
                val list = o as List<WallType>?
                val lightingTitle =
                    kotlin.jvm.internal.TextLookup.text(sheet.activity, "mediapainter_lighting_conditions")
                val lightingText =
                    kotlin.jvm.internal.TextLookup.text(sheet.activity, "mediapainter_low_light_msg")
                sheet.wallTypeModels.add(WallTypeModel(Header(lightingTitle, lightingText), 0))
                val typeTitle =
                    kotlin.jvm.internal.TextLookup.text(sheet.context, "AR_different_walltypes_info_title")
                val typeText =
                    kotlin.jvm.internal.TextLookup.text(sheet.context, "AR_different_walltypes_info_message")
                sheet.wallTypeModels.add(WallTypeModel(Header(typeTitle, typeText), 0))
                if (!StringUtils.isEmpty(list)) {
                    for (wallType in list!!) {
                        sheet.wallTypeModels.add(WallTypeModel(wallType, 1))
                    }
                }
                // The "don't show again" checkbox row is added only when neither the sheet's own
                // flag nor the "dont_show_again_clicked_viz" preference (default false) is set.
                if (!sheet.dontShowAgain && !sheet.preferences.getBoolean("dont_show_again_clicked_viz", false)) {
                    val s = kotlin.jvm.internal.TextLookup.text(sheet.requireContext(), "homepage_dont_show_again")
                    sheet.wallTypeModels.add(WallTypeModel(CheckboxModel(s), 2))
                }
                sheet.wallTypeModels.size
                // The adapter gets the finished list before the content layout is made visible, so
                // the first visible frame already holds every row.
                sheet.wallInfoAdapter.updateAdapter(sheet.wallTypeModels)
                sheet.binding.contentLayout.visibility = View.VISIBLE

            }
            3 -> {
                val fragment: FilterOptionsFragment = target as FilterOptionsFragment
                fragment.items = o as List<Nothing>?
                fragment.updateList()

            }
            4 -> {
                val fragment: TextInputFragment = target as TextInputFragment
                val text = o as String?

            }
            // Flattens the colours of all product families into one list.
            5 -> {
                val fragment: ProductColoursFragment = target as ProductColoursFragment
                val list = o as List<ProductsToColorFamily?>?
                fragment.colours = ArrayList<Color?>()
                if (list != null) {
                    for (family in list) {
                        // Families that are null or have no colour list are skipped instead of
                        // failing.
                        if (family != null && family.getColours() != null) {
                            fragment.colours.addAll(family.getColours() as List<Color?>)
                        }
                    }
                }
                fragment.showColours()

            }
            // Adds one ColourGroupView per sub-collection to the container; a null list throws
            // NullPointerException at the !! below.
            6 -> {
                val fragment: TrendsCollectionFragment = target as TrendsCollectionFragment
                val list = o as List<TrendsSubCollection>?
                for (collection in list!!) {
                    val view = ColourGroupView(fragment.context)
                    // Each group lays out its colours five per row.
                    view.setColumnSpanCount(5)
                    view.bind(fragment, collection.getName(), collection.getColours())
                    // A sub-collection with a null or empty name hides its title, so no blank
                    // heading is left.
                    if (collection.getName() == null || collection.getName().isEmpty()) {
                        view.binding.titleText.visibility = View.GONE
                    }
                    fragment.binding.colourGroupsContainer.addView(view)
                }

            }
            7 -> {
                val fragment: HelpCenterFragment = target as HelpCenterFragment
                val list = o as List<Nothing>?
                if (!StringUtils.isEmpty(list)) {
                    val adapter = HelpCenterAdapter(
                        list,
                        androidx.room.g(3, fragment, list)
                    ).also { fragment.binding.recyclerView.setAdapter(it) }
                }

            }
            // Appends every group's colour chips to the fragment's chip list; this branch never
            // clears that list.
            8 -> {
                val fragment: MultiCollectionFragment = target as MultiCollectionRowsFragment
                val list = o as List<Group>?
                for (group in list!!) {
                    fragment.colourChips.addAll(group.getColourChips())
                }
                // displayedChips points to the same list object as colourChips, not a copy, so
                // later changes to one show up in the other.
                fragment.displayedChips = fragment.colourChips
                val chips = fragment.displayedChips as ArrayList<Color>
                fragment.showColourChips(fragment.filterKey, chips)

            }
            9 -> {
                val fragment: MyIdeasFragment = target as MyIdeasFragment
                val changed = o as Boolean?
                fragment.refreshRequired = true
                fragment.reloadIdeas()

            }
            // Opens the result screen only for a non-null area that is not blank after trimming
            // spaces and control characters.
            10 -> {
                val fragment: Fragment = target as PaintCalculatorFragment
                val area = o as String?
                if (area != null) {
                    if (!area.trim { it <= ' ' }.isEmpty()) {
                        val resultFragment = PaintCalculatorResultFragment()
                        // Throws if the calculator fragment has no arguments. The same Bundle is
                        // then extended and handed to the result fragment, so the calculator's own
                        // arguments gain "Total Area" as well.
                        val arguments: Bundle = fragment.arguments!!
                        arguments.putString("Total Area", area)
                        // Logs the area with a square-metre suffix, e.g. area "12.5" gives item_id
                        // "12.5m²".
                        val bundle = app.runnables.BundleFactory.create(
                            "item_id", area + "m\u00b2", "content_type",
                            "Calculator|Calculate"
                        )
                        AnalyticsTracker.getInstance().logEvent(bundle, "calculating_data_from_paint_calculator")
                        resultFragment.setArguments(arguments)
                        // Sets the calculator as the target fragment with request code 100 before
                        // pushing the result screen through MainActivity.
                        resultFragment.setTargetFragment(fragment, 100)
                        (fragment.getActivity() as MainActivity).addFragment(
                            resultFragment,
                            PaintCalculatorResultFragment::class.java.getName()
                        )
                    }
                }

            }
            // Copies the collection name, uid, parsed rgb and colour id from the chosen colour
            // into the fragment's fields, then calls updateColour to redraw with them.
            11 -> {
                val fragment: PaintCalculatorResultFragment = target as PaintCalculatorResultFragment
                val selectedColor: Color = o as Color
                fragment.selectedColour = selectedColor
                fragment.collectionName = fragment.selectedColour.getCollectionName()
                fragment.colourUid = fragment.selectedColour.getUid()
                fragment.colourRgb = androidx.appcompat.ColourHelper.parse(fragment.selectedColour.getRgb())
                fragment.colourId = fragment.selectedColour.getColorId()
                fragment.updateColour()

            }
            12 -> {
                val fragment: ProductFilterFragment = target as ProductFilterFragment
                val options = o as List<Nothing>?
                fragment.setFilterOptions("surfaces", options)

            }
            else -> {
                // Store results are shown when the list has at least one entry and hidden when it
                // is empty; a null list throws on size.
                val fragment: StoresFragment = target as StoresFragment
                fragment.storeResults = o as List<Nothing>?
                if (fragment.storeResults.size > 0) {
                    fragment.binding.resultsLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.resultsLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Maps an upstream value to a new value for a reactive chain. kind picks the mapping, and the
     * cases that do not return early fall through to return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any? {
        when (kind) {
            // Keeps the uids of colours whose primary label equals the target label, ignoring
            // case, e.g. label "blue" matches "Blue". A colour with a null label throws. The
            // result comes back as a one-item Observable holding the uid list.
            5 -> {
                val label: String = target as String
                val list = o as List<Color>?
                val uids = ArrayList<Any?>()
                for (color in list!!) {
                    if (color.getPrimaryLabel()!!.equals(label, ignoreCase = true)) {
                        uids.add(color.getUid())
                    }
                }
                return io.reactivex.Observable.just(uids)
            }
            6 -> {
                val collection: TrendsCollection = target as TrendsCollection
                val list = o as List<TrendsSubCollection>?
                if (!StringUtils.isEmpty(list)) {
                    collection.setTrendsSubCollectionList(list)
                } else {
                    collection.setTrendsSubCollectionList(ArrayList())
                }
                return collection
            }
            7 -> {
                return ListViewModel.mapList(target as ListViewModel, o as List<Nothing>?)
            }
            else -> {
                // Reads each cursor row as a count (column 0) and a log source (column 1) and
                // records it on the store with the MAX_RETRIES_REACHED reason. This branch returns
                // null once the rows run out.
                val store: com.google.android.datatransport.runtime.scheduling.persistence.n =
                    target as com.google.android.datatransport.runtime.scheduling.persistence.n
                val cursor: Cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val droppedCount = cursor.getInt(0)
                    val logSource = cursor.getString(1)
                    store.n(
                        droppedCount,
                        com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.MAX_RETRIES_REACHED,
                        logSource
                    )
                }

            }
        }
        return null
    }

    /**
     * On subscription, stores in module.a.a the object that a.a.a.a.b.j.c_2 builds from this
     * emitter and 14, so code holding the module can reach the emitter later.
     */
    override fun subscribe(emitter: io.reactivex.FlowableEmitter<Any?>) {
        val module: com.google.firebase.inappmessaging.internal.injection.modules.t =
            target as com.google.firebase.inappmessaging.internal.injection.modules.t
        module.a.a = a.a.a.a.b.j.c_2(emitter, 14)
    }

    /**
     * Acts only on the action whose ordinal is 3. It empties the search box and hides both the
     * results and the no-results views. The search fragment also drops its selected result, while
     * the colour search watcher also clears focus and hides the keyboard.
     */
    override fun onSearchAction(action: SimpleSearchEditText.OnSearchActionListener.Action) {
        when (kind) {
            8 -> {
                val fragment: SearchFragment = target as SearchFragment
                if (action.ordinal == 3) {
                    fragment.binding.searchEditText.setText("")
                    fragment.binding.resultsLayout.visibility = View.GONE
                    fragment.binding.noResultsView.visibility = View.GONE
                    fragment.selectedResult = null
                }

            }
            else -> {
                val adapter: MultiCollectionFragment.ColourSearchWatcher =
                    target as MultiCollectionFragment.ColourSearchWatcher
                if (action.ordinal == 3) {
                    adapter.fragment.binding.searchEditText.setText("")
                    adapter.fragment.binding.searchEditText.clearFocus()
                    adapter.fragment.binding.resultsLayout.visibility = View.GONE
                    adapter.fragment.binding.noResultsView.visibility = View.GONE
                    StringUtils.hideKeyboard(adapter.fragment.binding.searchEditText)
                }

            }
        }
    }

    /**
     * Reacts to text edits in payment input fields. kind picks which view handles the edited text.
     */
    override fun e(editable: Editable) {
        when (kind) {
            // Copies the edited text into the component's output data before calling h.
            // setError(null) then removes any error shown on the field while the user edits it.
            1 -> {
                val view: com.adyen.checkout.bacs.n =
                    target as com.adyen.checkout.bacs.n
                val outputData: com.adyen.checkout.bacs.e =
                    (view.getComponent() as com.adyen.checkout.bacs.a_2).i
                outputData.a_5 = editable.toString()
                view.h()
                view.c.i.setError(null)

            }
            // Stores the field's current date in k, passes k to the component's n, and then clears
            // the field's error.
            2 -> {
                val view: com.adyen.checkout.bcmc.i_2 =
                    target as com.adyen.checkout.bcmc.i_2
                view.k.b = view.e.getDate()
                (view.getComponent() as com.adyen.checkout.bcmc.a_2).n(view.k)
                view.g.setError(null as String?)

            }
            else -> {
                AddressFormInput.i(target as AddressFormInput, editable)
            }
        }
    }

    /**
     * Runs once the deferred provider is available: it calls a() on the provided object and, only
     * when debug logging is on for the "FirebaseCrashlytics" tag, logs the registration.
     */
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        (provider.get() as com.google.firebase.remoteconfig.interop.a_2).a()
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }

    }

    /**
     * Calls d() on the uploader's i field. It returns null because the interface expects a result
     * but there is none to give.
     */
    override fun k(): Any? {
        val uploader: com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 =
            target as com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2
        uploader.i.d()
        return null as Any?
    }

    /**
     * Turns a registration response Bundle into a string or an IOException. A token wins first,
     * then an "unregistered" value. An "RST" error becomes INSTANCE_ID_RESET, any other error text
     * is thrown as is, and a response with none of these, like a null Bundle, becomes
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        val messaging: com.google.firebase.messaging.n = target as com.google.firebase.messaging.n
        // getResult with IOException::class rethrows a failed task's IOException directly, so
        // callers see the same exception type as for the response errors below.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            val token = result.getString("registration_id")
            if (token == null) {
                val unregistered = result.getString("unregistered")
                if (unregistered != null) {
                    return unregistered
                } else {
                    val error = result.getString("error")
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (error != null) {
                        throw IOException(error)
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
            } else {
                return token
            }
        }
    }

    /**
     * Gives every call the no-op listener, so no OkHttp call events are observed.
     */
    override fun create(call: okhttp3.Call): okhttp3.EventListener = okhttp3.EventListener.NONE

    /**
     * Hands the saved image's Uri and Bitmap, either of which may be null, to the camera
     * fragment's static handler.
     */
    override fun onImageSaved(uri: Uri?, bitmap: Bitmap?) {
        CameraFragment.handleSavedImage(
            target as CameraFragment,
            uri,
            bitmap
        )
    }

}
