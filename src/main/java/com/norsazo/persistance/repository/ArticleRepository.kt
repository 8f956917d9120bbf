package com.norsazo.persistance.repository

import android.app.Application
import com.norsazo.entity.sku.Article
import com.norsazo.network.ApiClient
import io.reactivex.Observable

/** A product's articles (pack sizes with prices) from the backend. */
class ArticleRepository private constructor() {

    /** The articles sold in that colour: none when the product is not made in it. */
    fun getArticlesForGivenProductAndColor(colorUid: String?, productId: String?): Observable<List<Article>> =
        ApiClient.api.getArticles(productId, colorUid).toObservable()

    fun getArticlesForGivenProduct(productId: String?): Observable<List<Article>> =
        ApiClient.api.getArticles(productId, null).toObservable()

    companion object {
        private val instance = ArticleRepository()

        @JvmStatic
        fun getInstance(application: Application): ArticleRepository = instance
    }
}
