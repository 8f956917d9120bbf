/*
 * Validates the newsletter sign-up form and posts the subscription. The init block fills
 * NewsLetterClientHolder with a shared Retrofit service on first use, in the same way the
 * questionnaire view model fills its own holder. submitNewsletter writes validation errors
 * straight into the listener's sheet binding. Only when every check passes does it log an
 * analytics event, build the request body and subscribe NewsLetterObserver to the call. The call's
 * disposable stays in disposables until onCleared.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.model.NewsLetterData
import com.norsazo.model.NewsLetterMarketingPreferencesData
import com.norsazo.network.NewsLetterApi
import com.norsazo.network.NewsLetterClientHolder
import com.norsazo.utils.StringUtils
import com.norsazo.views.fragments.newsLetter.NewsLetterFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import app.runnables.BundleFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.norsazo.network.BackendSettings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NewsLetterViewModel(application: Application) : AndroidViewModel(application) {

    var api: NewsLetterApi
    val disposables = CompositeDisposable()

    /**
     * The client is built once with 10-second timeouts and Gson and RxJava2 adapters, then shared
     * by all instances through NewsLetterClientHolder.
     */
    init {
        // Creates the shared Retrofit instance and service on first use.
        if (NewsLetterClientHolder.api == null) {
            if (NewsLetterClientHolder.retrofit == null) {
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
                NewsLetterClientHolder.retrofit = retrofitBuilder.build()
            }
            NewsLetterClientHolder.api = NewsLetterClientHolder.retrofit.create(NewsLetterApi::class.java)
        }
        api = NewsLetterClientHolder.api
    }

    /**
     * Every check runs even after one fails, so all errors show at once: an empty email with the
     * second box unchecked shows both the privacy consent error and the required-email message.
     * Each failing check also hides the progress bar.
     */
    fun submitNewsletter(email: String?, isChecked1: Boolean, isChecked2: Boolean, listener: NewsLetterFragment.NewsLetterFragmentListener)
    {  var isValid = true
        if (!isChecked1) {
            listener.sheet.binding.progressBar.visibility = View.GONE
            listener.sheet.binding.marketingConsentError.visibility = View.VISIBLE
            isValid = false
        }
        if (!isChecked2) {
            listener.sheet.binding.progressBar.visibility = View.GONE
            listener.sheet.binding.privacyConsentError.visibility = View.VISIBLE
            isValid = false
        }
        if (TextUtils.isEmpty(email)) {
            listener.sheet.binding.progressBar.visibility = View.GONE
                listener.sheet.binding.emailError.text = kotlin.jvm.internal.TextLookup.text(listener.sheet.context, "newsletter_required_msg")
            listener.sheet.binding.emailError.visibility = View.VISIBLE
            isValid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            listener.sheet.binding.progressBar.visibility = View.GONE
            listener.sheet.binding.emailError.text = kotlin.jvm.internal.TextLookup.text(listener.sheet.context, "newsletter_Invalid_email")
            listener.sheet.binding.emailError.visibility = View.VISIBLE
            isValid = false
        }
        if (isValid) {
            val bundle: Bundle =
                BundleFactory.create("newsletter_from", listener.sheet.source)
            AnalyticsTracker.getInstance().logEvent(bundle, "newsletter_subscription_submitted")
            val languageCode: String? = StringUtils.getLanguageCode()
            // Both preferences are sent as true, which fits the checks above, since this point is
            // reached only when both boxes were ticked.
            val newsLetterMarketingPreferencesData = NewsLetterMarketingPreferencesData()
            newsLetterMarketingPreferencesData.setOptIntoMarketing(true)
            newsLetterMarketingPreferencesData.setDataProcessingConsent(true)

            val newsLetterData = NewsLetterData()
            newsLetterData.email = email
            newsLetterData.language = languageCode
            newsLetterData.marketingPreferences = newsLetterMarketingPreferencesData

            val gson =
                GsonBuilder().serializeNulls().create()
            val newsLetterType =
                object : TypeToken<NewsLetterData?>() {}.type
            val newsLetterJson = gson.toJson(newsLetterData, newsLetterType)
            val gson1 = Gson()
            val param =
                gson1.fromJson(newsLetterJson, JsonElement::class.java)
            val jsonObject = param.asJsonObject

            // The body is sent with two fixed string arguments and the language code, and
            // NewsLetterObserver handles the reply on the main thread.
            val disposableSingleObserver = api.subscribeToNewsletter(
                jsonObject,
                "painterapp",
                "eieexp",
                languageCode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NewsLetterObserver(listener))
            // Kept so that onCleared can drop the pending request.
            disposables.add(disposableSingleObserver)
        }
    }

    /** The sheet is gone: a pending request no longer reaches its listener. */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    interface NewsLetterCallback
}
