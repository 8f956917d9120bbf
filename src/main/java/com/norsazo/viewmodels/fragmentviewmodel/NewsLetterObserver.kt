/*
 * Handles the result of a newsletter subscription request for a NewsLetterFragment listener. On
 * success it opens a new NewsletterBottomSheet carrying the sheet's source and the typed email,
 * then dismisses the current sheet. On failure it hides the progress bar and shows a looked-up
 * error message.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import com.norsazo.utils.NetworkUtils
import com.norsazo.views.fragments.NewsletterBottomSheet
import com.norsazo.views.fragments.newsLetter.NewsLetterFragment
import io.reactivex.observers.DisposableSingleObserver

class NewsLetterObserver(listener: NewsLetterFragment.NewsLetterFragmentListener) :
    DisposableSingleObserver<Any>() {

    /**
     * Holds the constructor's listener; both handlers cast it back to NewsLetterFragmentListener,
     * which succeeds because init stores exactly that object.
     */
    val callback: NewsLetterViewModel.NewsLetterCallback
    override fun onSuccess(data: Any) {
        val listener = callback as NewsLetterFragment.NewsLetterFragmentListener
        val bundle = Bundle()
        bundle.putString("newsletter_from", listener.sheet.source)
        bundle.putString("emailAddress", listener.sheet.binding.emailInput.text.toString())
        bundle.putBoolean("new_registration_flow", false)
        listener.sheet.context
        // The new sheet gets new_registration_flow set to false and is shown through the current
        // sheet's parent fragment manager before the current sheet is dismissed.
        val bottomSheet = NewsletterBottomSheet()
        bottomSheet.arguments = bundle
        bottomSheet.show(listener.sheet.parentFragmentManager, NewsletterBottomSheet.TAG)
        listener.sheet.dismiss()
    }

    override fun onError(e: Throwable) {
        val listener = callback as NewsLetterFragment.NewsLetterFragmentListener
        listener.sheet.binding.progressBar.visibility = View.GONE
        val builder = SpannableStringBuilder(
            kotlin.jvm.internal.TextLookup.text(listener.sheet.context, "golden_questionnaire_error_msg2")
        )
        NetworkUtils.showMessage(listener.sheet.requireContext(), builder.toString(), false)
    }

    init {
        callback = listener
    }
}
