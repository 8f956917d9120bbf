package com.norsazo.persistance.repository

import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaProduct
import com.norsazo.network.ApiClient
import io.reactivex.Maybe
import io.reactivex.Observable

/** Lookups of single idea items, with the space and asset they are stored under. */
class MyIdeaRepository {

    fun getAddedColorsForIdea(ideaId: Int): Maybe<List<MyIdeaColourDetails>> = ApiClient.api.getIdeaColours(ideaId).firstElement()

    fun getMyProductByID(itemId: Int, productId: String?): Observable<MyIdeaProduct> = ApiClient.api.getIdeaItem("products", itemId)

    fun getMyColorByID(itemId: Int): Observable<MyIdeaProduct> = ApiClient.api.getIdeaItem("colours", itemId)
}
