package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.persistance.repository.IdeaRepository
import io.reactivex.Completable
import io.reactivex.Maybe

/** A colour's details and adding it to an idea. */
class ColorDetailsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val colorRepository = ColorRepository.getInstance(application)
    private val ideaRepository = IdeaRepository()

    /** The colour as stored in the idea: a value when it is there, empty when it is not. */
    fun findColorInIdea(ideaId: Int, colorUid: String?, collectionId: String?): Maybe<MyIdeaColourDetails> =
        ideaRepository.getAddedColorsForIdea(ideaId).flatMapMaybe { colours ->
            colours.firstOrNull { it.colorUid == colorUid && (collectionId == null || it.collectionId == collectionId) }
                ?.let { Maybe.just(it) } ?: Maybe.empty()
        }.firstElement()

    fun addColourToIdea(ideaId: Int, colorUid: String?, collectionId: String?): Maybe<MyIdeaColourDetails> =
        ideaRepository.addColour(ideaId, colorUid, collectionId).firstElement()

    /** Saves the colour with this uid to the idea. */
    fun addColourToIdea(colourId: String?, ideaId: Int): Completable =
        ideaRepository.addColour(ideaId, colourId, null).ignoreElements()
}
