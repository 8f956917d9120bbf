package com.norsazo.persistance.repository

import com.norsazo.entity.colors.Color

/** Joins colour lists of ideas. */
class MyIdeaColorsRepository {
    companion object {
        /** [first] followed by the colours of [second] that it lacks (by uid). */
        @JvmStatic
        fun combineColorLists(repository: MyIdeaColorsRepository, first: List<Color>, second: List<Color>): List<Color> {
            val uids = first.map { it.uid }.toHashSet()
            return first + second.filter { uids.add(it.uid) }
        }
    }
}
