package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.network.ApiClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A collection's header image. */
class ColourImageViewModel(application: Application) : AndroidViewModel(application) {

    /** The image path, delivered on the main thread. */
    fun getCollectionImage(collectionId: String?): Observable<String> =
        ApiClient.api.getCollection(collectionId).map { it.get("image").asString }.toObservable()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
