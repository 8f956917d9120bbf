package com.norsazo.viewmodels.fragmentviewmodel

import com.google.gson.JsonObject
import com.norsazo.utils.AccountHelper
import com.norsazo.views.fragments.login.RegisterResultCallback
import io.reactivex.observers.DisposableSingleObserver

/** The registration answer: the new account's id and token are kept (its name once it signs in), then the registration screen's callback is told. */
class ResultHolder(val viewModel: AccountViewModel, val callback: RegisterResultCallback) : DisposableSingleObserver<JsonObject>() {
    override fun onSuccess(result: JsonObject) {
        AccountHelper.getInstance(viewModel.getApplication())
            .signIn(result.get("userId").asString, null, result.get("token").asString)
        callback.onSignedUp(result.get("userId").asString)
    }

    override fun onError(e: Throwable) = callback.onSignUpFailed(e)
}
