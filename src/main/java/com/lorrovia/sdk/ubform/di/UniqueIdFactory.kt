/*
 * Builds a FeaturebillaManager from the FeaturebillaService in the scope and a per-installation
 * identifier kept in private SharedPreferences, so the same id survives across launches.
 */
package com.lorrovia.sdk.ubform.di

import android.content.Context
import androidx.core.content.edit
import com.norsazo.ie.duluxtrade.R
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaManager
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaService
import java.util.UUID

internal class UniqueIdFactory(private val context: Context) : (DependencyScope) -> Any {

    override fun invoke(scope: DependencyScope): Any {
        val featurebillaService = scope(FeaturebillaService::class.java)
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.ub_shared_preferences), Context.MODE_PRIVATE)
        // The first call generates a random UUID and stores it under "uniqueId"; later calls read
        // the stored value back.
        val uniqueId = if (sharedPreferences.contains("uniqueId")) {
            sharedPreferences.getString("uniqueId", "")!!
        } else {
            val randomUUID = UUID.randomUUID().toString()
            // commit = true writes synchronously, so the id is on disk before the manager is
            // returned.
            sharedPreferences.edit(commit = true) {
                putString("uniqueId", randomUUID)
            }
            randomUUID
        }
        return FeaturebillaManager(featurebillaService, uniqueId)
    }
}
