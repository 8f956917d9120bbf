package com.norsazo.network

import com.google.gson.JsonObject
import com.norsazo.model.profile.ProfileRegistrationData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/** The sign-in service: accounts, sign-in, password reset and the signed-in user's profile. */
interface AccountApi {
    /** {email, password, firstName, lastName} → {userId, email, token}. */
    @POST("account/signup")
    fun signUp(@Body form: JsonObject): Single<JsonObject>

    /** {email, password} → {userId, userName, token}; a wrong password is refused (401). */
    @POST("account/login")
    fun login(@Body form: JsonObject): Single<JsonObject>

    /** {email}: sends a password reset mail. */
    @POST("account/password")
    fun resetPassword(@Body form: JsonObject): Single<JsonObject>

    @GET("account/profile")
    fun getProfile(@Header("Authorization") auth: String): Single<ProfileRegistrationData>

    @PUT("account/profile")
    fun updateProfile(@Header("Authorization") auth: String, @Body profile: ProfileRegistrationData): Single<ProfileRegistrationData>

    @DELETE("account")
    fun deleteAccount(@Header("Authorization") auth: String): Single<JsonObject>
}
