package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.model.SearchModel
import com.norsazo.model.SearchResult
import com.norsazo.network.ApiClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/** The search screen's view model. */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The products and colours whose name contains [query] (any case), delivered on the main
     * thread; the filtered colour list holds the matching colours that products come in.
     */
    fun search(query: String): Observable<SearchModel> =
        Single.zip(ApiClient.api.getProducts(emptyMap()), ApiClient.api.getColors(emptyMap()), BiFunction { products, colours ->
            val matching = colours.filter { it.primaryLabel?.contains(query, true) == true }
            SearchModel(products.filter { it.name?.contains(query, true) == true }.map { SearchResult(it) },
                matching.map { SearchResult(it) }, matching.filter { it.productAvailable }.map { SearchResult(it) })
        }).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
