/*
 * Sends account requests through AccountApi built on the shared ApiClient Retrofit, subscribing on
 * the io scheduler and delivering on the main thread. Methods taking a DisposableSingleObserver
 * subscribe at once and return the Disposable for the caller to dispose. The others return a
 * Single that sends nothing until subscribed. Profile calls add a Bearer header from
 * AccountHelper's current access token.
 */
package com.norsazo.persistance.repository

import android.content.Context
import com.google.gson.JsonObject
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.network.AccountApi
import com.norsazo.network.ApiClient
import com.norsazo.utils.AccountHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/** Accounts on the sign-in service; profile calls go as the signed-in user. Answers arrive on the main thread. */
class AccountRepository(context: Context) {
    private val account = AccountHelper.getInstance(context)
    /**
     * As a getter, it rebuilds the service on each call, so it follows a change of the base URL.
     */
    private val api: AccountApi get() = ApiClient.retrofit.create(AccountApi::class.java)
    /**
     * Read at each call, so the latest stored access token is used.
     */
    private val auth get() = "Bearer " + account.accessToken

    /**
     * The request runs on io and the answer arrives on the main thread, so observers may update
     * views.
     */
    private fun <T> Single<T>.main() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun <T> Single<T>.into(observer: DisposableSingleObserver<T>): Disposable = main().subscribeWith(observer)

    /**
     * The email is trimmed; the password is sent exactly as typed.
     */
    fun login(email: String, password: String, observer: DisposableSingleObserver<JsonObject>): Disposable =
        api.login(JsonObject().apply { addProperty("email", email.trim()); addProperty("password", password) }).into(observer)

    fun signUp(email: String?, password: String?, firstName: String?, lastName: String?, observer: DisposableSingleObserver<JsonObject>): Disposable =
        api.signUp(JsonObject().apply {
            // Null arguments become JSON nulls, and non-null email and names are trimmed.
            addProperty("email", email?.trim()); addProperty("password", password)
            addProperty("firstName", firstName?.trim()); addProperty("lastName", lastName?.trim())
        }).into(observer)

    fun resetPassword(email: String): Single<JsonObject> = api.resetPassword(JsonObject().apply { addProperty("email", email.trim()) }).main()

    fun getProfile(): Single<ProfileRegistrationData> = api.getProfile(auth).main()

    fun updateProfile(profile: ProfileRegistrationData, observer: DisposableSingleObserver<ProfileRegistrationData>): Disposable =
        api.updateProfile(auth, profile).into(observer)

    fun deleteAccount(): Single<JsonObject> = api.deleteAccount(auth).main()
}
