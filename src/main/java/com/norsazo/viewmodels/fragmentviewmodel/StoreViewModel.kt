/*
 * Exposes the store repository's stores and store sub-filters to the store screens. Each call
 * builds a fresh stream that queries on the IO scheduler once it is subscribed.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.stores.Store
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.persistance.repository.StoreRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Stores and store filters, delivered on the main thread. */
class StoreViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = StoreRepository()

    /**
     * All three arguments are passed as null; what null means for each is decided by the
     * repository.
     */
    fun observeStores(): Observable<List<Store>> = repository.getStores(null, null, null)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun observeStoreFilters(): Observable<List<StoreSubFilter>> = repository.getStoreSubFilters()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
