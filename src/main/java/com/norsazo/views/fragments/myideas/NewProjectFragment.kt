/*
 * Holds a form for naming a new project. Pressing done passes the name to
 * ProjectViewModel2.addIdea and subscribes to the result. deliverSelectedIdea checks three ways to
 * route a created idea, in order: back to a target fragment with request code 101, to the
 * NewIdeaBottomSheetClickListners listener via StoreEventBus, or on to a new MyIdeaDetailFragment.
 * Subscriptions sit in compositeDisposable and are dropped in onStop, and the keyboard is hidden
 * on outside touches and when the view is destroyed.
 */
package com.norsazo.views.fragments.myideas

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.NewIdeaBottomSheetClickListners
import com.norsazo.ar.views.fragments.ViewActionConsumer
import com.norsazo.databinding.NewProjectBinding
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.framework.base.SimpleEditText
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import java.text.MessageFormat
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable

class NewProjectFragment(var listener: NewIdeaBottomSheetClickListners? = null) : BaseFragment(),
        View.OnClickListener,
        BaseFragmentCallbacks,
        View.OnTouchListener {


    lateinit var binding: NewProjectBinding
    lateinit var viewModel: ProjectViewModel2
    lateinit var dialog: AlertDialog
    var dialogBuilder: AlertDialog.Builder? = null
    lateinit var nameEditText: SimpleEditText
    var errorText: SimpleTextView? = null
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Needs errorText to be set, or the !! throws. In MessageFormat '' is a literal quote, so the
     * name Kitchen gives the exists text, then 'Kitchen'., then the edit-name text.
     */
    fun showDuplicateNameError(name: String) {
        errorText!!.visibility = View.VISIBLE
        errorText!!.text = MessageFormat.format("{0} ''{1}''. {2}",
                kotlin.jvm.internal.TextLookup.text(activity, "workspace_idea_exists"), name,
                kotlin.jvm.internal.TextLookup.text(activity, "workspace_idea_editName"))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment and is created here, after onViewCreated.
        // onClick dereferences the lateinit viewModel, so it relies on this having run first.
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_add_this_idea -> {
                // trim { it <= ' ' } strips leading and trailing spaces and control characters, so
                // a name of only blanks, such as three spaces, sends nothing. The untrimmed text
                // is what reaches addIdea.
                if (nameEditText != null && nameEditText!!.text.toString().trim { it <= ' ' }.length > 0) {
                    compositeDisposable!!.add(ObservableDoOnEach(
                            viewModel.addIdea(nameEditText!!.text.toString()),
                            ViewActionConsumer(this, 11),
                            Functions.emptyConsumer(),
                            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
                    )
                }
            }
            R.id.btn_new_project_done -> {
                val name = binding.projectName.text.toString()
                // Called on every press, before the blank check, with the raw name.
                androidx.activity.p.x("Project Created", "Click", name)
                // This is the same blank test as above, and a non-blank name is passed to addIdea
                // untrimmed, so "  Hall " keeps its spaces.
                if (name.trim { it <= ' ' }.length > 0) {
                    val callbacks = com.adyen.checkout.dropin.ui.paymentmethods.d_2(2, this, name)
                    compositeDisposable!!.add(ObservableDoOnEach(
                            viewModel.addIdea(name),
                            callbacks,
                            Functions.emptyConsumer(),
                            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
                    )
                }
            }
            R.id.closeButton_dialog -> {
                dialog!!.dismiss()
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
            }
            R.id.close_icon_new_project -> {
                // A listener takes over closing completely: the early return skips both the result
                // and the back-stack pop.
                if (listener != null) {
                    listener!!.onCloseDialog()
                    return
                }
                // RESULT_CANCELED is sent only when both parent and target exist. The form then
                // leaves the back stack it is on (its parent's, or the activity's).
                if (parentFragment != null && targetFragment != null) {
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())
                }
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_project, container, false)
        AnalyticsTracker.getInstance().trackScreen(NewProjectFragment::class.java, "new_project")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes pending addIdea subscriptions, so a result arriving after the fragment
        // stops is not delivered. The container stays reusable for later clicks.
        compositeDisposable?.clear()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        // Returning true consumes the touch on the layout, so a tap outside the fields only hides
        // the keyboard.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNewProjectDone.setOnClickListener(this)
        binding.newProjectLayout.setOnTouchListener(this)
        binding.projectName.hint = kotlin.jvm.internal.TextLookup.text(activity, "workspace_projects_projectName")
        binding.projectDescription.hint = kotlin.jvm.internal.TextLookup.text(activity, "workspace_projects_projectDescription")
        binding.closeIconNewProject.setOnClickListener(this)
        binding.projectName.addTextChangedListener(ProjectNameWatcher(this))
    }

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun deliverSelectedIdea(dialog: NewProjectFragment, ideaName: MyIdeaName?) {
            // Request code 101 is checked first and wins over a listener. The idea goes back as a
            // Parcelable under "idea_key" with RESULT_OK. targetFragment must be set or the !!
            // throws, and the form pops itself when a fragment manager is attached.
            if (dialog.targetRequestCode == 101) {
                val intent = Bundle()
                intent.putParcelable("idea_key", ideaName)
                dialog.targetFragment!!.onActivityResult(dialog.targetRequestCode, Activity.RESULT_OK, Intent().putExtras(intent))

                if (dialog.fragmentManager != null) {
                    dialog.fragmentManager?.popBackStack()
                }
            } else if (dialog.listener != null) {
                StoreEventBus.getInstance().newIdeaSubject.onNext(ideaName!!)
                dialog.listener?.onSubmitButtonClicked()
            } else {
                // With neither a target nor a listener, a null idea does nothing. Otherwise a
                // select_content event is logged with the id as text (ideaId 7 gives item_id "7").
                // The id, name, description, space and timestamp then become the arguments of a
                // new MyIdeaDetailFragment, which needs the host to be a MainActivity or the cast
                // throws.
                if (ideaName != null) {
                    val analyticsData = Bundle()
                    analyticsData.putString("item_id", ideaName.ideaId.toString())
                    analyticsData.putString("content_type", "project_create")
                    AnalyticsTracker.getInstance().logEvent(analyticsData, "select_content")
                    val bundle = Bundle()
                    bundle.putInt("idea_key", ideaName.ideaId)
                    bundle.putString("idea_name_key", ideaName.ideaName)
                    bundle.putString("idea_desc_key", ideaName.ideaDesc)
                    bundle.putString("idea_space_key", ideaName.spaceId)
                    bundle.putLong("idea_date_key", ideaName.timeStamp)
                    if (dialog.activity != null) {
                        (dialog.activity as MainActivity).addFragment(MyIdeaDetailFragment().apply { arguments = bundle })
                    }
                }
            }
        }
    }

    fun hideKeyboard() {
        val activity = activity
        // Does nothing when the fragment is detached or when no view has focus; otherwise the
        // focused view's window token is used to close the soft keyboard.
        if (activity != null) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }
}
