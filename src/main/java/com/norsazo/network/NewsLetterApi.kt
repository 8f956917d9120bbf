/*
 * Declares the newsletter sign-up POST for Retrofit, with app, source and language in the query
 * and the form as the JSON body.
 */
package com.norsazo.network

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** Newsletter sign-up. */
interface NewsLetterApi {
    /**
     * A null language is left out of the query.
     */
    @POST("newsletter")
    fun subscribeToNewsletter(
        @Body data: JsonObject,
        @Query("app") app: String,
        @Query("source") source: String,
        @Query("language") language: String?
    ): Single<Any>
}
