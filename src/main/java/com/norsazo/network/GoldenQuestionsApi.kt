package com.norsazo.network

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Sends the questionnaire form, as a newsletter follow-up or as a signed-in registration. */
interface GoldenQuestionsApi {
    @POST("questionnaires/newsletter")
    fun submitNewsletterQuestionnaire(@Body form: JsonObject): Single<Any>

    @POST("questionnaires/registration")
    fun submitQuestionnaire(@Body form: JsonObject, @Header("Authorization") accessToken: String?): Single<Any>
}
