/*
 * Gives colour pickers either every colour or one collection's, both read from the shared
 * ColorRepository instance. No schedulers are set, so the caller chooses the threads.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.colors.Color
import com.norsazo.persistance.repository.ColorRepository
import io.reactivex.Observable

/** Colours to pick from: all, or one collection's. */
class ProjectViewModel(application: Application) : AndroidViewModel(application) {
    private val colorRepository = ColorRepository.getInstance(application)

    /**
     * Makes the same repository query as getColoursByCollection, with a null id.
     */
    fun getAllColours(): Observable<List<Color>> = colorRepository.getColoursByCollection(null)

    fun getColoursByCollection(collectionId: String?): Observable<List<Color>> = colorRepository.getColoursByCollection(collectionId)
}
