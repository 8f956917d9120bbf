/*
 * Turns colour lookups into BackendApi calls over ApiClient.api, mostly as query filters on the
 * colours endpoint: name, ids, ideaId, collectionIds or collectionId. Most methods return an
 * unsubscribed Single, Maybe or Observable for the caller to schedule. getColorDetails alone
 * subscribes itself, on the io scheduler, and reports through LiveData. One instance is shared per
 * process and holds the application context.
 */
package com.norsazo.persistance.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.TrendsSubCollection
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.network.ApiClient
import com.norsazo.viewmodels.fragmentviewmodel.ColorIdQuery
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Colours from the backend. */
class ColorRepository private constructor(val context: Context) {

    /**
     * A null name is sent as an empty name parameter rather than left out.
     */
    fun getAllColorWithSameName(name: String?): Single<List<Color>> = ApiClient.api.getColors(mapOf("name" to (name ?: "")))

    /** Emits the colour once loaded, or null when it cannot be had. */
    fun getColorDetails(uid: String?, collectionId: String?): LiveData<Color?> {
        val colour = MutableLiveData<Color?>()
        // postValue is needed because the result arrives on an io thread. An error posts null, so
        // observers see null both when the load fails and when the colour is missing.
        ApiClient.api.getColor(uid).subscribeOn(Schedulers.io())
            .subscribe({ colour.postValue(it) }, { colour.postValue(null) })
        return colour
    }

    /** The colour's pillar on the colour wall (1-based), empty when it is on none. */
    fun getColourPillarNumber(uid: String?): Maybe<Int> = ApiClient.api.getColourPillarNumber(uid).filter { it > 0 }

    /**
     * Ids are joined by commas into one parameter; for example ["a", "b"] is sent as "a,b", and an
     * empty list sends an empty value.
     */
    fun getColorsById(query: ColorIdQuery): Observable<List<Color>> =
        ApiClient.api.getColors(mapOf("ids" to query.ids.joinToString(","))).toObservable()

    /** The colours of wall [index] (three pillars). */
    fun getColourWall(index: Int): Observable<List<Color>> = ApiClient.api.getColourWall(index).toObservable()

    /** The colour as a one-item list. */
    fun getColorDetailsByColorId(uid: String): Observable<List<Color>> =
        ApiClient.api.getColor(uid).map { listOf(it) }.toObservable()

    fun getAllColorsForIdea(ideaId: String): Single<List<Color>> = ApiClient.api.getColors(mapOf("ideaId" to ideaId))

    /**
     * The set's iteration order decides the order of ids in the comma-joined value.
     */
    fun getAllColorsForCollectionIds(collectionIds: Set<String>): Observable<List<Color>> =
        ApiClient.api.getColors(mapOf("collectionIds" to collectionIds.joinToString(","))).toObservable()

    /**
     * A null collectionId sends an empty filter map, so no query parameters at all.
     */
    fun getColoursByCollection(collectionId: String?): Observable<List<Color>> =
        ApiClient.api.getColors(if (collectionId == null) emptyMap() else mapOf("collectionId" to collectionId)).toObservable()

    fun getCollections(): Observable<List<Collection>> = ApiClient.api.getCollections().toObservable()

    /** A collection's colours as trends sub-collections, one per page of the collection. */
    fun getTrendsSubCollections(collectionId: String?): Observable<List<TrendsSubCollection>> =
        getColoursByCollection(collectionId).map { all ->
            all.groupBy { it.displayPage }.values.map { page -> TrendsSubCollection().apply { colours = page } }
        }

    fun getProductFamilies(productId: String?): Observable<List<ProductsToColorFamily>> =
        ApiClient.api.getProductFamilies(productId).toObservable()

    companion object {
        private var instance: ColorRepository? = null

        // Synchronized so two threads cannot each create an instance; keeping the application
        // context avoids holding on to an activity that was passed in.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ColorRepository =
            instance ?: ColorRepository(context.applicationContext).also { instance = it }
    }
}
