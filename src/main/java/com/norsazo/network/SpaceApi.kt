/*
 * Declares the space calls for Retrofit, each sending an Authorization header and an x-api-key
 * header. Create and update also pass site and locale in the query. Each call answers one
 * SpaceResponse.
 */
package com.norsazo.network

import com.google.gson.JsonObject
import com.norsazo.model.spacemodel.CreateSpaceModel
import com.norsazo.model.spacemodel.SpaceResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** A signed-in user's ideas ("spaces") on the backend. */
interface SpaceApi {
    /**
     * A null locale is dropped from the query, while auth, apiKey and site are non-null Kotlin
     * parameters.
     */
    @POST("spaces")
    fun createSpace(@Header("Authorization") auth: String, @Header("x-api-key") apiKey: String, @Query("site") site: String,
                    @Query("locale") locale: String?, @Body body: CreateSpaceModel): Single<SpaceResponse>

    /** The space goes in the query: Retrofit takes no path part after a query part. */
    @PUT("spaces")
    fun updateSpace(@Header("Authorization") auth: String, @Header("x-api-key") apiKey: String, @Query("site") site: String,
                    @Query("locale") locale: String?, @Query("spaceId") spaceId: String?, @Query("returnSpace") returnSpace: Boolean,
                    @Body body: CreateSpaceModel): Single<SpaceResponse>

    /**
     * spaceId sits in the path here, so a null one makes Retrofit fail the call before sending.
     */
    @POST("spaces/{spaceId}/assets")
    fun addAsset(@Header("Authorization") auth: String, @Header("x-api-key") apiKey: String, @Path("spaceId") spaceId: String?,
                 @Body body: JsonObject): Single<SpaceResponse>

    /**
     * Both ids go in the path, and either one being null fails the call.
     */
    @DELETE("spaces/{spaceId}/assets/{assetId}")
    fun deleteAsset(@Header("Authorization") auth: String, @Header("x-api-key") apiKey: String, @Path("spaceId") spaceId: String?,
                    @Path("assetId") assetId: String?): Single<SpaceResponse>
}
