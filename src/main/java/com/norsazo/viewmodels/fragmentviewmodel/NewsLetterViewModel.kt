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

class NewsLetterViewModel(application: Application) : AndroidViewModel(application) {

    var api: NewsLetterApi
    val disposables = CompositeDisposable()

    init {
        // Creates the shared Retrofit instance and service on first use.
        if (NewsLetterClientHolder.api == null) {
            if (NewsLetterClientHolder.retrofit == null) {
                okhttp3.logging.a_2().a_5 = 4
                val clientBuilder = okhttp3.v.b_2()
                val unit = TimeUnit.SECONDS
                clientBuilder.a(unit)
                clientBuilder.t = okhttp3.internal.c_2.c(unit)
                clientBuilder.u = okhttp3.internal.c_2.c(unit)
                val client = okhttp3.v(clientBuilder)
                val retrofitBuilder = retrofit2.z.b_2()
                val converterFactory = retrofit2.converter.gson.a_2.c()
                retrofitBuilder.d.add(converterFactory)
                retrofitBuilder.a(retrofit2.adapter.rxjava2.g())
                retrofitBuilder.b = client
                retrofitBuilder.b("https://backend.example/rest/")
                NewsLetterClientHolder.retrofit = retrofitBuilder.c()
            }
            NewsLetterClientHolder.api = NewsLetterClientHolder.retrofit.b(NewsLetterApi::class.java)
        }
        api = NewsLetterClientHolder.api
    }

    /**
     * All checks run before any return, so every failing field shows its own error together. Any
     * failure hides the progress bar.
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
        // A null or empty email gets the required message. A non-empty one that fails
        // Patterns.EMAIL_ADDRESS gets the invalid message.
        if (TextUtils.isEmpty(email)) {
            listener.sheet.binding.progressBar.visibility = View.GONE
                listener.sheet.binding.emailError.text = kotlin.jvm.internal.h_2.h(listener.sheet.context, "newsletter_required_msg")
            listener.sheet.binding.emailError.visibility = View.VISIBLE
            isValid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            listener.sheet.binding.progressBar.visibility = View.GONE
            listener.sheet.binding.emailError.text = kotlin.jvm.internal.h_2.h(listener.sheet.context, "newsletter_Invalid_email")
            listener.sheet.binding.emailError.visibility = View.VISIBLE
            isValid = false
        }
        if (isValid) {
            val bundle: Bundle =
                BundleFactory.create("newsletter_from", listener.sheet.source)
            AnalyticsTracker.getInstance().logEvent(bundle, "newsletter_subscription_submitted")
            val languageCode: String? = StringUtils.getLanguageCode()
            val newsLetterMarketingPreferencesData = NewsLetterMarketingPreferencesData()
            // Both preferences are sent as true. Reaching this point requires both consent boxes
            // to be checked.
            newsLetterMarketingPreferencesData.setOptIntoMarketing(true)
            newsLetterMarketingPreferencesData.setDataProcessingConsent(true)

            val newsLetterData = NewsLetterData()
            newsLetterData.email = email
            newsLetterData.language = languageCode
            newsLetterData.marketingPreferences = newsLetterMarketingPreferencesData

            val gson =
                GsonBuilder().b().create()
            val regionLst2 =
                object : TypeToken<NewsLetterData?>() {}.type
            // The data is serialized and reparsed into a JsonObject, which becomes the request
            // body.
            val regionsjsonList = gson.toJson(newsLetterData, regionLst2)
            val gson1 = Gson()
            val param =
                gson1.fromJson(regionsjsonList, JsonElement::class.java)
            val jsonObject = param.asJsonObject

            // The two fixed strings are sent as they are. languageCode may be null.
            val disposableSingleObserver = api.subscribeToNewsletter(
                jsonObject,
                "painterapp",
                "eieexp",
                languageCode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NewsLetterObserver(listener))
            // Kept in the composite so the request can be disposed together with the view model's
            // other work.
            disposables.add(disposableSingleObserver)
        }
    }

    interface NewsLetterCallback
}
