/*
 * Bottom-sheet form for newsletter sign-up. onViewCreated gets a view model scoped to this
 * fragment, fills every label through TextLookup and wires the two buttons. Submit hands the
 * trimmed address and both checkbox states to the view model, together with a listener that wraps
 * this sheet. The view model's subscriptions are cleared when the fragment is destroyed.
 */
package com.norsazo.views.fragments.newsLetter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsazo.databinding.FragmentNewsLetterBottomSheetBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.NewsLetterViewModel
import kotlin.jvm.internal.TextLookup

/**
 * Newsletter sign-up sheet: an e-mail address and two consents ("newsletter_from" names where it
 * was opened). Signed up, the newsletter questions follow.
 */
class NewsLetterFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentNewsLetterBottomSheetBinding
    lateinit var viewModel: NewsLetterViewModel
    /**
     * Read again on each access; missing arguments or a missing key give "".
     */
    val source: String get() = arguments?.getString("newsletter_from") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_letter_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance comes back after a configuration change.
        viewModel = ViewModelProvider(this).get(NewsLetterViewModel::class.java)
        binding.emailInput.hint = TextLookup.text(context, "newsletter_type_email")
        binding.marketingConsent.text = TextLookup.text(context, "newsletter_marketing_consent")
        binding.privacyConsent.text = TextLookup.text(context, "account_register_acceptterms_privacy")
        binding.marketingConsentError.text = TextLookup.text(context, "newsletter_required_msg")
        binding.privacyConsentError.text = TextLookup.text(context, "newsletter_required_msg")
        binding.submitButton.text = TextLookup.text(context, "newsletter_submit_text")
        binding.closeButton.text = TextLookup.text(context, "web_cancelbutton")
        binding.closeButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            // Each submit first hides all three error labels, so only the ones the new attempt
            // reports become visible again.
            listOf(binding.emailError, binding.marketingConsentError, binding.privacyConsentError).forEach { it.visibility = View.GONE }
            binding.progressBar.visibility = View.VISIBLE
            // An address made only of spaces reaches the view model as "".
            viewModel.submitNewsletter(binding.emailInput.text.toString().trim(), binding.marketingConsent.isChecked,
                binding.privacyConsent.isChecked, NewsLetterFragmentListener(this))
        }
    }

    override fun onDestroy() {
        // clear() disposes the pending work but leaves the container usable.
        viewModel.disposables.clear()
        super.onDestroy()
    }

    /** What the view model and its observer act on: this sheet. */
    class NewsLetterFragmentListener(val sheet: NewsLetterFragment) : NewsLetterViewModel.NewsLetterCallback
}
