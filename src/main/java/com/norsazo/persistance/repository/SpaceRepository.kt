package com.norsazo.persistance.repository

import android.content.Context
import com.norsazo.network.ApiClient
import com.norsazo.network.SpaceApi
import com.norsazo.persistance.SharedPreferenceManager

/**
 * The signed-in user's spaces. The access token is "access_token" in norsazo_preferences and the
 * API key "spacesApiKey" in norsazo_configurations.
 */
class SpaceRepository(val context: Context) {
    val spaceApi: SpaceApi
        get() = ApiClient.retrofit.create(SpaceApi::class.java)

    fun getAuthHeader(): String = "Bearer " + (SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE).getString("access_token", null) ?: "")

    fun getApiKey(): String = SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getString("spacesApiKey", null) ?: ""
}
