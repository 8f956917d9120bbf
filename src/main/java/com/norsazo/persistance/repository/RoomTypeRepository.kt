/*
 * A single shared instance reads the "roomTypes" filter values through the inherited
 * getFilterValues.
 */
package com.norsazo.persistance.repository

import android.content.Context
import io.reactivex.Maybe

/** The room types that products are made for. */
class RoomTypeRepository private constructor() : ProductRepository() {

    fun getAllRoomTypes(): Maybe<List<String>> = getFilterValues("roomTypes")

    companion object {
        private val instance = RoomTypeRepository()

        // Each call returns that one instance, and the context is ignored.
        @JvmStatic
        fun getInstance(context: Context): RoomTypeRepository = instance
    }
}
