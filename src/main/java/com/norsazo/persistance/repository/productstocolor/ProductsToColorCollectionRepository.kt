package com.norsazo.persistance.repository.productstocolor

import android.content.Context
import com.google.gson.Gson
import com.norsazo.entity.colors.Collection
import com.norsazo.network.ApiClient
import io.reactivex.Observable

/** The colour collections that a product's colours come from. */
class ProductsToColorCollectionRepository private constructor() {

    fun getCollectionId(collectionId: String?): Observable<Collection> =
        ApiClient.api.getCollection(collectionId).map { Gson().fromJson(it, Collection::class.java) }.toObservable()

    /** The collections with these ids, in the order of the ids. */
    fun getCollectionDetailsList(collectionIds: List<String>): Observable<List<Collection>> =
        ApiClient.api.getCollections().map { all -> collectionIds.mapNotNull { id -> all.firstOrNull { it.collectionId == id } } }.toObservable()

    companion object {
        private val instance = ProductsToColorCollectionRepository()

        @JvmStatic
        fun getInstance(context: Context): ProductsToColorCollectionRepository = instance
    }
}
