/*
 * Most methods pass their arguments straight to ApiClient.api and return its Observable unchanged.
 * deleteIdeaNote parses each returned JSON element into a MyIdeaNote with a new Gson. deleteIdea
 * turns any emission into true. deleteItem waits on the calling thread for the first emission and
 * returns its size.
 */
package com.norsazo.persistance.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.network.ApiClient
import io.reactivex.Observable

/** Ideas (projects) and their colours, products, notes, photos and visualisations on the backend. */
class IdeaRepository {

    fun getIdeas(): Observable<List<MyIdeaName>> = ApiClient.api.getIdeas()

    /**
     * The idea id is a String here, while the colour, product and note lookups take an Int id.
     */
    fun getIdeaDetailsById(ideaId: String): Observable<MyIdeaCustomClass> = ApiClient.api.getIdea(ideaId)

    fun getAddedColorsForIdea(ideaId: Int): Observable<List<MyIdeaColourDetails>> = ApiClient.api.getIdeaColours(ideaId)

    fun getProductsForIdea(ideaId: Int): Observable<List<MyIdeaProductDetails>> = ApiClient.api.getIdeaProducts(ideaId)

    fun getAllIdeaNotesByIdeaId(ideaId: Int): Observable<List<MyIdeaNote>> = ApiClient.api.getIdeaNotes(ideaId)

    /** Emits the idea's remaining notes. */
    fun deleteIdeaNote(noteId: Int): Observable<List<MyIdeaNote>> =
        ApiClient.api.deleteIdeaItem("notes", noteId).map { notes -> notes.map { Gson().fromJson(it, MyIdeaNote::class.java) } }

    fun saveIdea(idea: MyIdeaName): Observable<MyIdeaName> = ApiClient.api.createIdea(idea)

    /**
     * The path id comes from idea.ideaId and the whole idea is sent as the body, so that id has to
     * be set before the call.
     */
    fun updateIdea(idea: MyIdeaName): Observable<MyIdeaName> = ApiClient.api.updateIdea(idea.ideaId, idea)

    /**
     * Builds the body with colorUid and collectionId; a null argument becomes a JsonNull entry in
     * the object rather than being left out.
     */
    fun addColour(ideaId: Int, colorUid: String?, collectionId: String?): Observable<MyIdeaColourDetails> =
        ApiClient.api.addIdeaColour(ideaId, JsonObject().apply { addProperty("colorUid", colorUid); addProperty("collectionId", collectionId) })

    fun addProduct(ideaId: Int, product: MyIdeaProductDetails): Observable<MyIdeaProductDetails> = ApiClient.api.addIdeaProduct(ideaId, product)

    /**
     * Only name and description are set on the new note, and every other field keeps its
     * constructor default.
     */
    fun addNote(ideaId: Int, name: String?, description: String?): Observable<MyIdeaNote> =
        ApiClient.api.addIdeaNote(ideaId, MyIdeaNote().apply { noteName = name; noteDesc = description })

    fun updateNote(note: MyIdeaNote): Observable<MyIdeaNote> = ApiClient.api.updateIdeaNote(note.myNoteId, note)

    /** Removes the idea; answers true once it is gone. */
    fun deleteIdea(ideaId: Int): Observable<Boolean> = ApiClient.api.deleteIdea(ideaId).map { true }

    /** Removes an item (list: colours, products, notes, photos, visualizations); answers the count of the idea's remaining items. */
    fun deleteItem(list: String, itemId: Int): Int = ApiClient.api.deleteIdeaItem(list, itemId).blockingFirst().size()
}
