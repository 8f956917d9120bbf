/*
 * A single shared instance reads the "surfaces" filter values through the inherited
 * getFilterValues.
 */
package com.norsazo.persistance.repository

import android.content.Context
import io.reactivex.Maybe

/** The surfaces that products are made for. */
class SurfaceUsageRepository private constructor() : ProductRepository() {

    fun getAllSurfaceTypes(): Maybe<List<String>> = getFilterValues("surfaces")

    companion object {
        private val instance = SurfaceUsageRepository()

        // Each call returns that one instance, and the context is ignored.
        @JvmStatic
        fun getInstance(context: Context): SurfaceUsageRepository = instance
    }
}
