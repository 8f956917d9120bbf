/*
 * Shows a full-width bottom sheet of questions from GoldenQuestionsViewModel and handles its
 * submit and skip buttons. onViewCreated copies values from the arguments into the view model,
 * sets the button and info texts, and binds formData to a GoldenQuestionsAdapter. Submit and skip
 * go to listeners built with numeric codes. NewsletterListener handles the submission result. Its
 * success path and a cancel of the dialog both end in finishSubmission, which either hands the
 * e-mail to MainActivity or opens a TitleDescSheet thank-you.
 */
package com.norsazo.views.fragments

import app.runnables.BundleFactory
import app.shared.common.core.ui.forms.SubmitClickListener
import app.ui.clicks.ClickDispatcher

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.norsazo.adapters.GoldenQuestionsAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.GoldenQuestionsBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.GoldenQuestionsCategoryData
import com.norsazo.utils.NetworkUtils
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsViewModel
import com.norsazo.views.TitleDescSheet
import com.norsazo.views.activities.MainActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NewsletterBottomSheet : BottomSheetDialogFragment() {
    /**
     * Starts empty and is replaced by the newsletter_from argument, which can be null.
     * finishSubmission reads it with !!, so it must be non-null by then.
     */
    var newsletterFrom: String? = ""
    lateinit var viewModel: GoldenQuestionsViewModel
    lateinit var binding: GoldenQuestionsBinding

    var email: String? = null

    companion object {
        val TAG: String = NewsletterBottomSheet::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_golden_questions, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attaches BottomSheetShowListener to the dialog that the superclass builds, before the
        // dialog is returned for showing.
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun getTheme(): Int = R.style.NewProjectBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(GoldenQuestionsViewModel::class.java)
        val args = this.arguments
        if (args != null) {
            // A new registration passes its user id to the view model; otherwise the e-mail is
            // passed, so only one of the two is set there. The email field is filled in both
            // cases.
            val forNewUser = args.getBoolean("new_registration_flow")
            if (forNewUser) {
                email = args.getString("emailAddress")
                viewModel.userId = args.getString("userId")
            } else {
                email = args.getString("emailAddress")
                viewModel.email = email
            }
            newsletterFrom = args.getString("newsletter_from")
        }
        binding.skipButton.text = kotlin.jvm.internal.TextLookup.text(context, "newsletter_skip_text")
        binding.submitButton.text = kotlin.jvm.internal.TextLookup.text(context, "newsletter_submit_text")
        binding.questionsInfo1.text = kotlin.jvm.internal.TextLookup.text(context, "newsletter_questions_info1")
        binding.questionsInfo2.text = kotlin.jvm.internal.TextLookup.text(context, "newsletter_questions_info2")

        // formData must already be loaded on the view model when the view is created, because its
        // list feeds the adapter directly.
        val data: List<GoldenQuestionsCategoryData> = viewModel.formData!!.formData
        val adapter = GoldenQuestionsAdapter(data)
        binding.questionsList.layoutManager = LinearLayoutManager(context)
        binding.questionsList.adapter = adapter

        binding.submitButton.setOnClickListener(SubmitClickListener(9, this, adapter))
        binding.skipButton.setOnClickListener(ClickDispatcher(this, 16))
    }

    /**
     * Handles the submission result and hides the loading view in both outcomes. On success it
     * finishes, logs an analytics event tagged with newsletter_from and dismisses the sheet. On
     * error it leaves the sheet open and shows a message.
     */
    class NewsletterListener(val fragment: NewsletterBottomSheet, val adapter: GoldenQuestionsAdapter) :
            GoldenQuestionsViewModel.Callback {

        override fun onSuccess() {
            fragment.binding.loadingView.setVisibility(View.GONE)
            fragment.finishSubmission()
            val bundle: Bundle = BundleFactory.create("newsletter_from", fragment.newsletterFrom)
            AnalyticsTracker.getInstance().logEvent(bundle, "golden_questions_submission_successful")
            fragment.dismiss()
        }

        override fun onError() {
            fragment.binding.loadingView.visibility = View.GONE
            val errorMessage = kotlin.jvm.internal.TextLookup.text(fragment.context, "golden_questionnaire_error_msg2")
            val spannableBuilder = SpannableStringBuilder(errorMessage)
            NetworkUtils.showMessage(fragment.requireContext(), spannableBuilder.toString(), false)
        }
    }

    override fun onDestroy() {
        // Disposes the view model's subscriptions. Unlike clear, dispose leaves the composite
        // unable to accept new ones.
        viewModel.disposables.dispose()
        super.onDestroy()
    }

    // Either hands the e-mail back to the activity or shows a thank-you sheet with the e-mail in bold.
    fun finishSubmission() {
        // For any source other than newsletter_signup, the description is the subscribe text, a
        // space, the bold e-mail and a full stop.
        if (newsletterFrom!! == "newsletter_signup") {
            if ((activity as MainActivity?) != null) {
                (activity as MainActivity).onNewsletterSignup(email)
            }
        } else {
            val subscribeMsg = kotlin.jvm.internal.TextLookup.text(context, "newsletter_subscribe_msg")
            val descriptionBuilder = SpannableStringBuilder()
            descriptionBuilder.append(subscribeMsg).append(" ")
            val emailString = SpannableString(email)
            // The bold span runs from 0 to the e-mail's length with no span flags, so it covers
            // the whole address.
            emailString.setSpan(StyleSpan(Typeface.BOLD), 0, emailString.length, 0)
            descriptionBuilder.append(emailString)
            descriptionBuilder.append(".")

            val title = kotlin.jvm.internal.TextLookup.text(requireContext(), "newsletter_thankyou_msg1")
            val act = requireContext()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putCharSequence("description", descriptionBuilder)
            val sheet = TitleDescSheet()
            sheet.arguments = bundle
            // The context is cast to MainActivity, so the sheet must be hosted by that activity.
            val supportFragmentManager = (act as MainActivity).supportFragmentManager
            sheet.listener = null
            sheet.show(supportFragmentManager, TitleDescSheet.TAG)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the sheet, for example by tapping outside it, still runs finishSubmission, so
        // the sign-up handoff or the thank-you happens without a submit.
        finishSubmission()
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the dialog has no window; otherwise it sets the window width to the
        // full pixel width of the activity's default display.
        val window: Window = dialog!!.window ?: return
        val params = window.attributes
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        params.width = displayMetrics.widthPixels
        dialog!!.window?.attributes = params
    }
}
