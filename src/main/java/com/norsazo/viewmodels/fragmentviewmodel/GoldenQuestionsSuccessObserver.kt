package com.norsazo.viewmodels.fragmentviewmodel

import com.norsazo.views.fragments.NewsletterBottomSheet
import io.reactivex.observers.DisposableSingleObserver

/** A sent questionnaire's answer (newsletter or registration form), handed to the questions sheet's listener. */
class GoldenQuestionsSuccessObserver(val listener: NewsletterBottomSheet.NewsletterListener) : DisposableSingleObserver<Any>() {
    override fun onSuccess(result: Any) = listener.onSuccess()

    override fun onError(e: Throwable) = listener.onError()
}
