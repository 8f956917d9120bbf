/*
 * Bundles unrelated callbacks into one class: the constructor's type number picks the branch that
 * accept and apply run, and obj1 and obj2 carry that branch's captured objects, cast to whatever
 * the branch expects. accept handles new-project bottom sheet results, drawer listener setup, and
 * the new-project dialog or save. apply builds Rx pipelines for colour lists, idea details, event
 * lookups and impression clearing. handle and k never check type and always use obj1 and obj2
 * directly. A mismatched type and object pair fails with a ClassCastException at the first cast.
 */
package com.adyen.checkout.dropin.ui.paymentmethods

import android.app.AlertDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import app.shared.common.core.rx.functions.ColourWallMapper
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.norsazo.ar.views.fragments.ColourVisualizeConsumer
import com.norsazo.databinding.LayoutEnterIdeaBinding
import com.norsazo.datamigrators.DataMigratorCallback
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.MyIdeaColorsRepository
import com.norsazo.persistance.repository.RepositoryCallable
import com.norsazo.utils.AppUtils
import com.norsazo.utils.CompositeAction
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColorIdQuery
import com.norsazo.viewmodels.fragmentviewmodel.ColorListMapper
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.activities.MainDrawerListener
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.myideas.NewProjectCallback
import com.norsazo.views.fragments.myideas.NewProjectFragment
import com.google.firebase.inappmessaging.internal.n0
import com.google.firebase.inappmessaging.internal.o0
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.schedulers.Schedulers

/**
 * Shared callback implementations; [type] selects the behaviour.
 */
class d_2(
    private val type: Int,
    private val obj1: Any,
    private val obj2: Any
) : AdyenSwipeToRevealLayout.a_2,
    io.reactivex.functions.Function<Any?, Any?>,
    com.google.android.datatransport.runtime.synchronization.a_2.a_3<Any?>,
    com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any?, Any?>,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    io.reactivex.functions.Consumer<Any?> {

    /**
     * p0 is read as a Boolean for type 0 and the default branch, and as a nullable Bundle for type
     * 1; a null or non-Boolean p0 in a Boolean branch throws at the cast.
     */
    override fun accept(p0: Any?) {
        when (type) {
            0 -> {
                val bottomSheet = obj1 as NewProjectBottomSheet
                val myIdeaName = obj2 as MyIdeaName
                // On true, the idea name is copied into the sheet's text field and the optional
                // listener is told to save; the sheet is dismissed either way.
                if (p0 as Boolean) {
                    bottomSheet.binding.ideaName.setText(myIdeaName.getIdeaName())
                    bottomSheet.listener?.onItemSave()
                }
                bottomSheet.dismiss()
            }
            1 -> {
                val activity = obj1 as MainActivity
                val drawerLayout = obj2 as DrawerLayout
                // The Bundle may be null and is handed as-is to the new MainDrawerListener,
                // together with the drawer and the activity.
                val bundle = p0 as Bundle?
                drawerLayout.addDrawerListener(MainDrawerListener(bundle, drawerLayout, activity))
            }
            else -> {
                // The default branch covers every type other than 0 and 1: true opens an entry
                // dialog, while false saves the project, remotely when logged in and locally
                // otherwise.
                val fragment = obj1 as NewProjectFragment
                val ideaName = obj2 as String
                if (p0 as Boolean) {
                    val dialogBuilder = AlertDialog.Builder(fragment.activity)
                    fragment.dialogBuilder = dialogBuilder
                    // The builder, edit text, error view and dialog are all stored on the fragment
                    // before show(), and the fragment handles both the Cancel and Save clicks.
                    // activity!! throws if the fragment has no activity.
                    val enterIdeaBinding = DataBindingUtil.inflate(
                        fragment.activity!!.layoutInflater,
                        R.layout.layout_enter_idea,
                        null,
                        false
                    ) as LayoutEnterIdeaBinding
                    dialogBuilder.setView(enterIdeaBinding.root)
                    val nameEditText = enterIdeaBinding.etIdeaName
                    fragment.nameEditText = nameEditText
                    nameEditText.setHint(
                        kotlin.jvm.internal.TextLookup.text(fragment.activity, "workspace_projects_project_nameprojecttitle")
                    )
                    fragment.errorText = enterIdeaBinding.tvError
                    enterIdeaBinding.btnCancel.setOnClickListener(fragment)
                    enterIdeaBinding.btnSave.setOnClickListener(fragment)
                    val dialog = dialogBuilder.create()
                    fragment.dialog = dialog
                    dialog.show()
                    // Runs after show(), so both the unregister call and the duplicate-name error
                    // act on a dialog that is already visible.
                    retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
                    fragment.showDuplicateNameError(ideaName)
                } else if (AppUtils.getInstance(fragment.requireContext()).isLoggedIn()) {
                    // The description is trimmed before sending. The call may return null, and the
                    // disposable is tracked only when both it and compositeDisposable are
                    // non-null.
                    val disposable = fragment.viewModel.createProject(
                        fragment.requireActivity(),
                        ideaName,
                        fragment.binding.projectDescription.text.toString().trim(),
                        "job",
                        NewProjectCallback(fragment, ideaName)
                    )
                    if (disposable != null) {
                        fragment.compositeDisposable?.add(disposable)
                    }
                } else {
                    // Local path: a fresh MyIdeaName gets the name, the trimmed description and
                    // the current clock time before saveProject returns the save observable.
                    val project = MyIdeaName()
                    project.setIdeaName(ideaName)
                    project.setIdeaDesc(fragment.binding.projectDescription.text.toString().trim())
                    project.setTimeStamp(io.grpc.Clock.now())
                    val saved = fragment.viewModel.saveProject(project)
                    val colourVisualizeConsumer = ColourVisualizeConsumer(fragment, 8)
                    // ColourVisualizeConsumer(fragment, 8) receives each emitted item as onNext,
                    // and the other hooks are no-ops. subscribe() starts the save at once, even
                    // when compositeDisposable is null and the disposable goes untracked.
                    val disposable = ObservableDoOnEach(
                        saved,
                        colourVisualizeConsumer,
                        Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
                    ).subscribe()
                    fragment.compositeDisposable?.add(disposable)
                }
            }
        }
    }

    /**
     * Returns a value or an Rx source chosen by type; types 0, 4 and 6, and any number not listed,
     * fall to the last branch.
     */
    override fun apply(p0: Any): Any? = when (type) {
        // Hands the repository, the list held in obj2 and the incoming list to the static
        // combiner.
        1 -> MyIdeaColorsRepository.combineColorLists(
            obj1 as MyIdeaColorsRepository,
            obj2 as List<Nothing>,
            p0 as List<Nothing>
        )

        2 -> {
            val viewModel = obj1 as ColorDetailsViewModel
            val colorId = obj2 as String
            val index = p0 as Int
            // -1 switches to an id lookup mapped by ColorListMapper(0). Any other index picks a
            // colour wall by (index - 1) / 3 with integer division: 1 to 3 give 0, 4 to 6 give 1,
            // and 7 gives 2. Index 0 also gives 0, because Kotlin truncates toward zero.
            if (index == -1) {
                val colorsById = viewModel.colorRepository.getColorsById(ColorIdQuery(colorId))
                ObservableMap(colorsById, ColorListMapper(0))
            } else {
                val colourWall = viewModel.colorRepository.getColourWall((index - 1) / 3)
                ObservableMap(colourWall, ColourWallMapper(colorId, 6))
            }
        }

        3 -> {
            val fragment = obj1 as MyIdeaDetailFragment
            val visualizationDetails = obj2 as MyIdeaVisualizationDetails
            val viewModel = fragment.viewModel
            val callable = RepositoryCallable(3, viewModel, visualizationDetails)
            // The callable runs on the io scheduler once per subscription, and its result is
            // delivered on the Android main thread.
            ObservableFromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        5 -> {
            val eventStore = obj1 as com.google.android.datatransport.runtime.scheduling.persistence.n
            val transportContext = obj2 as com.google.android.datatransport.runtime.s
            val database = p0 as SQLiteDatabase
            val contextId = com.google.android.datatransport.runtime.scheduling.persistence.n.y(database, transportContext)
            // A null context id returns false without querying the events table.
            if (contextId == null) {
                false
            } else {
                // LIMIT 1 means at most one row is fetched, so only the presence of an event for
                // this context id is read. The cursor goes with b_2(7) to n.R, and the outcome is
                // cast to Boolean.
                com.google.android.datatransport.runtime.scheduling.persistence.n.R(
                    eventStore.r().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        arrayOf(contextId.toString())
                    ),
                    androidx.room.b_2(7)
                ) as Boolean
            }
        }

        7 -> {
            val impressionStore = obj1 as com.google.firebase.inappmessaging.internal.x
            val campaignIds = obj2 as HashSet<*>
            val existingImpressions = p0 as com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2
            androidx.constraintlayout.widget.i_2.o("Existing impressions: " + existingImpressions.toString())
            val builder = com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.D()
            // Impressions are visited in their existing order. Each one whose C() value is absent
            // from campaignIds is passed to A with builder.b, after builder.m().
            for (impression in existingImpressions.B()) {
                // Keep only impressions whose campaign is not in the given set
                if (!campaignIds.contains(impression.C())) {
                    builder.m()
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.A(
                        impression,
                        builder.b as com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2
                    )
                }
            }
            val clearedImpressions = builder.j() as com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2
            androidx.constraintlayout.widget.i_2.o("New cleared impression list: " + clearedImpressions.toString())
            // The returned Completable is cold: the write through CompositeAction and the
            // onComplete hook o(1, ...) run only after subscription, and the hook runs only if the
            // write completes without error.
            val writeAction = CompositeAction(4, impressionStore.a, clearedImpressions)
            val write = io.reactivex.internal.operators.completable.CompletableFromAction(writeAction)
            val onComplete = com.google.firebase.inappmessaging.internal.o(1, impressionStore, clearedImpressions)
            CompletablePeek(
                write,
                Functions.emptyConsumer(),
                Functions.emptyConsumer(),
                onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
            )
        }

        else -> {
            val client = obj1 as o0
            val campaign = obj2 as com.google.firebase.inappmessaging.model.m
            val value = p0 as n0
            // Observable.just evaluates value.C(...) and client.b() when apply runs, not on
            // subscription. If the DataMigratorCallback filter rejects that single item, the
            // stream switches to client.b() instead, so one item reaches the map step either way.
            val just = Observable.just(value.C(campaign.b(), client.b()))
            val filtered = ObservableFilter(
                just,
                DataMigratorCallback(5, client, campaign)
            )
            val fallback = Observable.just(client.b())
            val switched = ObservableSwitchIfEmpty(filtered, fallback)
            val mapped = ObservableMap(switched, com.adyen.checkout.mbway.f_2(5, value, campaign))
            // Each mapped item becomes a Completable through j(client, 16); with delayErrors
            // false, the first error ends the stream.
            ObservableFlatMapCompletableCompletable(mapped, com.adyen.checkout.bacs.j(client, 16), false)
        }
    }

    /**
     * Ignores type. The provider goes to the first handler and then to the second, so an exception
     * from the first skips the second.
     */
    override fun handle(p0: com.google.firebase.inject.Provider<Any?>) {
        val first = obj1 as com.google.firebase.inject.Deferred.DeferredHandler<Any?>
        val second = obj2 as com.google.firebase.inject.Deferred.DeferredHandler<Any?>
        first.handle(p0)
        second.handle(p0)
    }

    /**
     * Ignores type; passes the events to scheduler.c.q and returns null as the result.
     */
    override fun k(): Any? {
        val scheduler = obj1 as com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2
        val events = obj2 as Iterable<Nothing>
        scheduler.c.q(events)
        return null
    }
}
