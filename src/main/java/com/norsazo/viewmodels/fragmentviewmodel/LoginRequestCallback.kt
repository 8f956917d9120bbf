package com.norsazo.viewmodels.fragmentviewmodel

import com.google.gson.JsonObject
import com.norsazo.utils.AccountHelper
import com.norsazo.views.fragments.login.LoginResultCallback
import io.reactivex.observers.DisposableSingleObserver

/** The sign-in answer: the account is kept as signed in, then the login screen is told. */
class LoginRequestCallback(val viewModel: AccountViewModel, val callback: LoginResultCallback) : DisposableSingleObserver<JsonObject>() {
    override fun onSuccess(result: JsonObject) {
        AccountHelper.getInstance(viewModel.getApplication())
            .signIn(result.get("userId").asString, result.get("userName")?.asString, result.get("token").asString)
        callback.onLoginSuccess()
    }

    override fun onError(e: Throwable) = callback.onLoginFailed(e)
}
