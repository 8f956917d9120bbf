/*
 * Loads the golden questionnaire form from a looked-up JSON string when the view model is created,
 * checks that every question group has an answer, and posts the answers to one of two endpoints.
 * The init block parses the form into formData and fills ApiClientHolder with a shared Retrofit
 * service the first time any instance is made; later instances reuse it. Callers set userId or
 * email before calling submitForm. An empty userId sends the newsletter form with the email;
 * otherwise the painters' registration questionnaire is sent with an access token. Each request's
 * disposable is kept in disposables, which onCleared clears.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.norsazo.model.GoldenQuestionsData
import com.norsazo.network.ApiClientHolder
import com.norsazo.network.GoldenQuestionsApi
import com.norsazo.utils.StringUtils
import com.norsazo.utils.AccountHelper
import com.norsazo.views.fragments.NewsletterBottomSheet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.norsazo.network.BackendSettings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class GoldenQuestionsViewModel(application: Application) : AndroidViewModel(application) {
   /**
    * Key of the looked-up text that holds the form definition as JSON.
    */
   private val goldenQuestions = "golden_questionnaire_complete"
    /**
     * Every path through submitForm dereferences this with !!, so it must be non-null by then;
     * Gson yields null when the looked-up text is null.
     */
    var formData: GoldenQuestionsData? = null
    /**
     * Chooses the endpoint in submitForm: a null or empty value sends the newsletter form instead
     * of the questionnaire.
     */
    var userId: String? = null
    var email: String? = null
    val disposables = CompositeDisposable()
    val api: GoldenQuestionsApi

    init {
        val goldenQuestionsData: String? = kotlin.run { kotlin.jvm.internal.TextLookup.text(application.applicationContext, goldenQuestions) }
        val gson = Gson()
        formData = gson.fromJson(goldenQuestionsData, object :
            TypeToken<GoldenQuestionsData?>() {}.type)
        // Creates the shared Retrofit instance and service on first use.
        if (ApiClientHolder.api == null) {
            // The Retrofit instance is built only if none exists yet, with 10-second connect, read
            // and write timeouts and with Gson and RxJava2 adapters.
            if (ApiClientHolder.retrofit == null) {
                HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
                val clientBuilder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                clientBuilder.connectTimeout(10, unit)
                clientBuilder.readTimeout(10, unit)
                clientBuilder.writeTimeout(10, unit)
                val client = clientBuilder.build()
                val retrofitBuilder = Retrofit.Builder()
                val converterFactory = GsonConverterFactory.create()
                retrofitBuilder.addConverterFactory(converterFactory)
                retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                retrofitBuilder.client(client)
                retrofitBuilder.baseUrl(BackendSettings.baseUrl)
                ApiClientHolder.retrofit = retrofitBuilder.build()
            }
            ApiClientHolder.api = ApiClientHolder.retrofit.create(GoldenQuestionsApi::class.java)
        }
        api = ApiClientHolder.api
    }

    /**
     * Validation runs first. Every group needs at least one checked option, and showErrorMessage
     * is set to the opposite of that result, so a flag left from an earlier attempt is cleared
     * once its group is answered.
     */
    fun submitForm(context: Context?, listener: NewsletterBottomSheet.NewsletterListener) {
        var answeredGroups = 0
        for (groupData in formData!!.formData) {
            var flag = false
            for (optionsData in groupData.options) {
                if (optionsData.isChecked) {
                    flag = true
                    break
                }
            }
            if (flag) {
                answeredGroups++
            }
            groupData.showErrorMessage = !flag
        }
        // Submits only when all groups are answered. With 4 groups and 3 answered, answeredGroups
        // is 3, so the loading view hides and the adapter redraws to show the error flags. A form
        // with no groups counts as complete, since 0 equals 0.
        if (answeredGroups == formData!!.formData.size) {
            if (StringUtils.isEmpty(userId)) {
                formData!!.emailId = email
                formData!!.formName = "newsletter-subscribe-form"
            } else {
                formData!!.userId = userId
                formData!!.formName = "registration-questionnaire-painters"
            }
            for (groupData in formData!!.formData) {
                // values is rebuilt from scratch so that a retried submit does not append the same
                // ids twice.
                groupData.values = ArrayList()
                for (optionsData in groupData.options) {
                    if (optionsData.isChecked) {
                        groupData.values.add(optionsData.id)
                    }
                }
            }
            try {
                // Nulls are serialized so every key is present in the JSON, which is why the key
                // belonging to the other form's identifier is then removed by hand.
                val gson =
                    GsonBuilder().serializeNulls().create()
                val formType =
                    object : com.google.gson.reflect.TypeToken<GoldenQuestionsData?>() {}.type
                val formJson = gson.toJson(formData, formType)
                val gson1 = Gson()
                // Round-trips through a string to get a JsonObject that can be edited before
                // sending.
                val param =
                    gson1.fromJson(formJson, JsonElement::class.java)
                val jsonObject = param.asJsonObject
                val disposableSingleObserver: DisposableSingleObserver<*> =
                    if (StringUtils.isEmpty(userId)) {
                        jsonObject.remove("userId")
                        api.submitNewsletterQuestionnaire(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(GoldenQuestionsSuccessObserver(listener))
                    } else {
                        jsonObject.remove("emailId")
                        api.submitQuestionnaire(jsonObject, AccountHelper.getInstance(context).getAccessToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(GoldenQuestionsSuccessObserver(listener))
                    }
                disposables.add(disposableSingleObserver)
            } catch (e: Exception) {
                listener.onError()
            }
        } else {
            listener.fragment.binding.loadingView.visibility = View.GONE
            listener.adapter.notifyDataSetChanged()
        }
    }

    /** The sheet is gone: a pending submit no longer reaches its listener. */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    interface Callback { fun onSuccess(); fun onError() }
}
