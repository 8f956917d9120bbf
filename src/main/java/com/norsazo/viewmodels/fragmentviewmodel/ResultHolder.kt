package com.norsazo.viewmodels.fragmentviewmodel

import com.google.gson.JsonObject
import com.norsazo.views.fragments.login.LoginFragment2
import io.reactivex.observers.DisposableSingleObserver

/** The registration answer, handed to the registration screen's callback. */
class ResultHolder(val viewModel: AccountViewModel, val callback: LoginFragment2) : DisposableSingleObserver<JsonObject>() {
    override fun onSuccess(result: JsonObject) = callback.onSignedUp(result.get("userId").asString)

    override fun onError(e: Throwable) = callback.onSignUpFailed(e)
}
