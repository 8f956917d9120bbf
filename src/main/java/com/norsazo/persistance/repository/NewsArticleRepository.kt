/*
 * One shared instance hands out the news sequence, fetched through ApiClient.api, as a Maybe.
 */
package com.norsazo.persistance.repository

import android.content.Context
import com.norsazo.model.IdeasArticlesBySequenceModel
import com.norsazo.network.ApiClient
import io.reactivex.Maybe

/** The articles and videos of the news list, in their sequence. */
class NewsArticleRepository private constructor() {

    fun getAllNewsArticleVideosHome(): Maybe<List<IdeasArticlesBySequenceModel>> = ApiClient.api.getNews().toMaybe()

    companion object {
        private val instance = NewsArticleRepository()

        // Returns the one instance made when the companion initialises, whatever context is
        // passed.
        @JvmStatic
        fun getInstance(context: Context): NewsArticleRepository = instance
    }
}
