package com.norsazo.persistance.repository

import com.norsazo.entity.stores.Store
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.network.ApiClient
import io.reactivex.Observable

/** Stores (nearest first when a position is given) and the filters they can be chosen by. */
class StoreRepository {

    fun getStores(latitude: Double?, longitude: Double?, filters: List<String>?): Observable<List<Store>> =
        ApiClient.api.getStores(latitude, longitude, filters?.joinToString(",")).toObservable()

    fun getStoreSubFilters(): Observable<List<StoreSubFilter>> = ApiClient.api.getStoreFilters().toObservable()
}
