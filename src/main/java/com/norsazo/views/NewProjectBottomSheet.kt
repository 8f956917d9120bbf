/*
 * A bottom sheet that either creates a project entry or edits the name and description of an
 * existing one, depending on which constructor built it. onViewCreated sets the labels from
 * looked-up strings and enables the confirm button only while a name is entered. In edit mode it
 * also prefills both fields. renameProject stores the edited idea through RenameProjectTask off
 * the main thread. updateProjectName first sends the new text to the space API, then renames
 * locally from the first space in the reply. Every subscription goes into one CompositeDisposable
 * that onStop clears, and each dismissal emits on dismissSubject.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.ForgotPasswordSendListener
import com.norsazo.ar.views.fragments.SpaceUpdateHandler
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.NewProjectBottomSheetBinding
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProjectItem
import com.norsazo.model.spacemodel.CreateSpaceModel
import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.model.spacemodel.Spaces
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.AppUtils
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.ResultObserver
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.CreateSpaceCallbackWrapper
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.viewmodels.fragmentviewmodel.RenameProjectTask
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.TextLookup
import java.util.ArrayList
import java.util.Objects
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class NewProjectBottomSheet : BottomSheetDialogFragment {
    lateinit var binding: NewProjectBottomSheetBinding
    /**
     * Put back into the name field, trimmed, on every resume. The watcher is already attached by
     * then, so restoring the text also sets the button state.
     */
    var pendingName: String? = null
    lateinit var viewModel: ProjectViewModel2
    /**
     * True only when the sheet is built with the MyIdeaName constructor. It switches the labels,
     * prefills the fields and enables the button from the start.
     */
    var isUpdateMode = false
    /**
     * Emits true on every dismissal. Because it is a PublishSubject, only observers that
     * subscribed before that moment receive it.
     */
    val dismissSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Supplies the id and timestamp that both rename paths copy. Those paths dereference it with
     * !!, so they need edit mode.
     */
    var ideaToUpdate: MyIdeaName? = null
    lateinit var userSession: AccountHelper
    lateinit var spacesManager: AppUtils
    /**
     * Holds the rename and space-API subscriptions. onStop clears it, which disposes any that are
     * still running, so their callbacks never fire.
     */
    val disposables = CompositeDisposable()
    /**
     * Alpha on the Drawable 0–255 scale, so 80 leaves the disabled background at about a third
     * opacity.
     */
    var disabledAlpha: Int = 80
    lateinit var errorMessage: String
    var projectType: ProjectItem.Type? = null
    /**
     * Read from the "isFromHomePage" argument and false without one. It picks which MainActivity
     * method opens the detail screen.
     */
    var fromHomePage: Boolean = false
    lateinit var listener: ItemSaveListener

    /**
     * The fragment framework recreates fragments through a public no-argument constructor. This
     * path sets none of projectType, ideaToUpdate or listener.
     */
    constructor()

    constructor(projectType: ProjectItem.Type, listener: ItemSaveListener) {
        this.projectType = projectType
        this.listener = listener
    }

    constructor(ideaToUpdate: MyIdeaName, listener: ItemSaveListener) {
        isUpdateMode = true
        this.ideaToUpdate = ideaToUpdate
        this.listener = listener
    }

    override fun getTheme() =  R.style.NewProjectBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            fromHomePage = requireArguments().getBoolean("isFromHomePage")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_new_project_bottom_sheet, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a typed project with a positive typeId calls onItemSave, so typeId 0 or an
        // edit-mode sheet (projectType null) skips it. dismissSubject fires in every case.
        if (projectType != null && projectType!!.typeId > 0) {
           listener?.onItemSave()
        }
        dismissSubject.onNext(true)
    }

    override fun onResume() {
        super.onResume()
        if(pendingName != null) {
            binding.ideaName.setText(pendingName!!.trim())
        }
    }
    override fun onStop() {
        super.onStop()
        disposables?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorMessage = TextLookup.text(requireContext(), "golden_questionnaire_error_msg2")
        userSession = AccountHelper.getInstance(context)
        spacesManager = AppUtils.getInstance(requireContext())
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
        AppFeatureFlags(context)
        binding.createText.text = TextLookup.text(requireContext(), "homepage_create_project")
        binding.confirmProceed.text = TextLookup.text(requireContext(), "homepage_create_text")
        // The button starts disabled and dimmed because the name field is empty at first.
        binding.confirmProceed.isEnabled = false
        binding.confirmProceed.background.alpha = disabledAlpha

        if (isUpdateMode) {
            // Update title label to 'Update Details'
            binding.createText.text = TextLookup.text(requireContext(), "homepage_update_details")
            // Modify update button text to 'update'
            binding.confirmProceed.text = TextLookup.text(requireContext(), "homepage_update_text")

            // Show existing project details in respective fields
            binding.ideaName.setText(ideaToUpdate!!.ideaName)
            binding.ideaDesc.setText(ideaToUpdate!!.ideaDesc)

            // The setText calls above run before the TextWatcher is attached, so they do not
            // trigger it. The button is enabled here to match the prefilled name.
            binding.confirmProceed.isEnabled = true
            binding.confirmProceed.background = resources.getDrawable(R.drawable.bg_sign_in_enable)
        }
        // The asterisk marks the name as required, matching the button rule in the watcher.
        binding.ideaName.hint = TextLookup.text(requireContext(), "homepage_paint_job_name")+"*"
        binding.ideaName.requestFocus()
        binding.ideaName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // The check uses the untrimmed text, so two spaces count as a name, while
            // renameProject trims them away.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Enable the button only while a name is entered
                if (charSequence.isNotEmpty()) {
                    binding.confirmProceed.isEnabled = true
                    // Enabling swaps in a fresh drawable at full alpha. Disabling only lowers the
                    // alpha of whichever background is current.
                    binding.confirmProceed.background = resources.getDrawable(R.drawable.bg_sign_in_enable)
                } else {
                    binding.confirmProceed.isEnabled = false
                    binding.confirmProceed.background.alpha = disabledAlpha
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        Objects.requireNonNull(binding.ideaName.text).toString()
        // A disabled view delivers no clicks, so this listener runs only while the button is
        // enabled by the rules above.
        binding.confirmProceed.setOnClickListener(ForgotPasswordSendListener(this, 7))
    }

    /**
     * Logs a select_content event for the idea. It then opens MyIdeaDetailFragment with the idea's
     * id, name, description, space id, timestamp and the home-page flag, and dismisses the sheet.
     * A null idea does nothing.
     */
    fun openIdeaDetail(ideaName: MyIdeaName?) {
        if (ideaName != null) {
            val bundle = Bundle()
            bundle.putString("item_id", ideaName.ideaId.toString())
            bundle.putString("content_type", "project_create")
            AnalyticsTracker.getInstance().logEvent(bundle,"select_content")
            val args = Bundle()
            args.putInt("idea_key", ideaName.ideaId)
            args.putString("idea_name_key", ideaName.ideaName)
            args.putString("idea_desc_key", ideaName.ideaDesc)
            args.putString("idea_space_key", ideaName.spaceId)
            args.putLong("idea_date_key", ideaName.timeStamp)
            args.putBoolean("isFromHomePage", fromHomePage)
            // Without a host activity the method returns before dismissing, so the sheet stays
            // open. The cast below requires the host to be a MainActivity.
            if (activity == null) return
            val activity = activity as MainActivity?
            if (activity != null) {
                val fragment = MyIdeaDetailFragment()
                fragment.arguments = args
                if (fromHomePage) {
                    activity.addFragmentFromHome(fragment, "NewProjectBottomSheet")
                } else {
                    activity.addFragment(fragment, "NewProjectBottomSheet")
                }
            }
            this@NewProjectBottomSheet.dismiss()
        }
    }


    fun showSheet(fragmentManager: FragmentManager?)
    {
        // A null manager throws at !!.
        this.show(fragmentManager!!, "NewProjectBottomSheet")
    }

    /**
     * Builds a new MyIdeaName from the trimmed field text plus the id and timestamp of
     * ideaToUpdate; no space id is copied. After logging project_rename_event, it runs
     * RenameProjectTask as a callable on the io scheduler and passes its result to onRenamed on
     * the main thread.
     */
    fun renameProject() {
        val idea = MyIdeaName()
        idea.ideaId = ideaToUpdate!!.ideaId
        idea.ideaName = binding.ideaName.editableText.toString().trim()
        idea.ideaDesc = binding.ideaDesc.editableText.toString().trim()
        idea.timeStamp = ideaToUpdate!!.timeStamp

        val bundle = Bundle()
        bundle.putString("item_id", idea.ideaId.toString())
        bundle.putString("content_type", "project_rename")
        AnalyticsTracker.getInstance().logEvent(bundle,"project_rename_event")

        val renameTask = RenameProjectTask(viewModel, idea, 1)
        val observable = ObservableFromCallable(renameTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val onRenamed = com.adyen.checkout.dropin.ui.paymentmethods.d_2(0, this, idea)
        // Only the onNext hook does work here. The error, completion and termination hooks are
        // empty.
        val disposable = ObservableDoOnEach(observable, onRenamed,
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                .subscribe()
        disposables?.add(disposable)

    }

    /***
     * Method to update project name
     * @param spaceId space to update
     * @param name complete object of MyIdeaName
     */
    fun updateProjectName(spaceId: String, name: MyIdeaName) {
        androidx.appcompat.b_2.B("update_project_name_triggered_from", "idea_detail")
        val fragmentActivity = requireActivity()
        // Receives the update result through CreateSpaceCallbackWrapper and ResultObserver on the
        // main thread. A null response does nothing.
        val callback = object : AppUtils.SpaceCallback {
                override fun onSuccess(spaceResponse: SpaceResponse?) {
                    if (spaceResponse != null) {
                        val ideaName = MyIdeaName()
                        val spacesList = spaceResponse.spacesList
                        // Only the first space in the reply is used: its name, description, dates,
                        // space id and type are copied, while the id and timestamp still come from
                        // ideaToUpdate. With an empty list nothing is copied and nothing is
                        // logged, but the rename below still runs.
                        if (!spacesList.isEmpty()) {
                            androidx.appcompat.b_2.m("update_project_name_space_api", spacesList[0].space_id, spacesList[0].name)
                            ideaName.ideaId = ideaToUpdate!!.ideaId
                            ideaName.ideaName = spacesList[0].name
                            ideaName.ideaDesc = spacesList[0].description
                            ideaName.createdSpaceDate = spacesList[0].createdSpaceDate
                            ideaName.modifiedSpaceDate = spacesList[0].modifiedSpaceDate
                            ideaName.spaceId = spacesList[0].space_id
                            ideaName.type = spacesList[0].type
                            ideaName.timeStamp = ideaToUpdate!!.timeStamp

                            val bundle = Bundle()
                            bundle.putString("item_id", ideaName.ideaId.toString())
                            bundle.putString("content_type", "project_rename")
                            AnalyticsTracker.getInstance().logEvent(bundle,"project_rename_event")
                        }
                        // The same local rename pipeline as renameProject, with SpaceUpdateHandler
                        // as the onNext action.
                        val renameTask = RenameProjectTask(viewModel, ideaName, 1)
                        val observable = ObservableFromCallable(renameTask)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val onUpdated = SpaceUpdateHandler(2, this@NewProjectBottomSheet, ideaName)
                        val myIdea = ObservableDoOnEach(observable, onUpdated,
                                Functions.emptyConsumer(),
                                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                            .subscribe()
                        disposables?.add(myIdea)
                    }
                }

                override fun onError(throwable: Throwable) {
                    NetworkUtils.showMessage(requireContext(), errorMessage, false)
                }
            }
        val appUtils = viewModel.appUtils
        val spaceName = name.ideaName
        val spaceDesc = name.ideaDesc
        val callbackWrapper = CreateSpaceCallbackWrapper(callback)
        val observer: ResultObserver?
        // Only call the space API when the connection check passes
        if (appUtils.isNetworkAvailable(fragmentActivity, false)) {
            val spaceRepository = appUtils.spaceRepository
            val model = CreateSpaceModel()
            val spaces = Spaces()
            // Empty values are left unset on the single Spaces entry rather than sent;
            // StringUtils.isEmpty decides what counts as empty.
            if (!StringUtils.isEmpty(spaceName)) {
                spaces.name = spaceName
            }
            if (!StringUtils.isEmpty(spaceDesc)) {
                spaces.description = spaceDesc
            }
            val list = ArrayList<Spaces>()
            list.add(spaces)
            model.setSpaces(list)
            // Updates the space identified by spaceId, using the repository's auth header and API
            // key and the current locale. The request runs on the io scheduler and is observed on
            // the main thread.
            val request = spaceRepository.spaceApi.updateSpace(spaceRepository.getAuthHeader(), spaceRepository.getApiKey(),
                    "eieexp", StringUtils.getLocale(), spaceId, true, model).subscribeOn(Schedulers.io())
            val mainThread = AndroidSchedulers.mainThread()
            val single = SingleObserveOn(request, mainThread)
            observer = ResultObserver(callbackWrapper)
            single.subscribe(observer)
        } else {
            // When offline, no request is made, so neither callback runs and no message appears.
            observer = null
        }
        if (observer != null) {
            disposables?.add(observer)
        }
    }

    /**
     * onItemSave has an empty default, so implementers need to override only onItemSaveReturn.
     * Within this sheet, onItemSave is called only from onDismiss.
     */
    interface ItemSaveListener {
        fun onItemSaveReturn(myIdeaName: MyIdeaName)
        fun onItemSave() {}
    }

    companion object {
        const val defaultIndex = 0
    }
}
