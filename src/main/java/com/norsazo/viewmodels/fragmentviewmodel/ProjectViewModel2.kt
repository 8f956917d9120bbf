package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.model.spacemodel.CreateSpaceModel
import com.norsazo.model.spacemodel.Spaces
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.persistance.repository.IdeaRepository
import com.norsazo.persistance.repository.MyIdeaRepository
import com.norsazo.utils.AppUtils
import com.norsazo.utils.SpaceCheckRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/** Ideas (projects): the list, one idea's items, and changes to them locally and in the user's spaces. */
class ProjectViewModel2(application: Application) : AndroidViewModel(application) {
    @JvmField val ideaRepository = IdeaRepository()
    @JvmField val myIdeaRepository = MyIdeaRepository()
    @JvmField val colorRepository = ColorRepository.getInstance(application)
    @JvmField val appUtils = AppUtils.getInstance(application)
    /** Item ids marked by ColourDetailsSource (and the product lookup) for deleteColours / deleteProducts. */
    val coloursToDelete = ArrayList<Int>()
    val productsToDelete = ArrayList<Int>()
    val ideas = MutableLiveData<List<MyIdeaName>>()

    fun getIdeas(): Observable<List<MyIdeaName>> = ideaRepository.getIdeas()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The idea's products, delivered on the main thread. */
    fun getProductsForIdea(ideaId: Int): Observable<List<MyIdeaProductDetails>> = ideaRepository.getProductsForIdea(ideaId)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Emits whether an idea of that name exists already. */
    fun addIdea(name: String): Observable<Boolean> = ideaRepository.getIdeas()
        .map { list -> list.any { it.ideaName.equals(name.trim(), true) } }
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun saveProject(idea: MyIdeaName): Observable<MyIdeaName> = ideaRepository.saveIdea(idea)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Creates the idea as a space of the signed-in user; null (no request) when offline. */
    fun createProject(activity: Activity, name: String, description: String, type: String, callback: AppUtils.SpaceCallback): Disposable? {
        if (!appUtils.isNetworkAvailable(activity, false)) return null
        val spaces = appUtils.spaceRepository
        val model = CreateSpaceModel()
        model.setSpaces(listOf(Spaces().also { it.name = name; it.description = description; it.type = type }))
        return spaces.spaceApi.createSpace(spaces.getAuthHeader(), spaces.getApiKey(), "eieexp", Locale.getDefault().toLanguageTag(), model)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
    }

    /** Adds a colour to the user's space; the answer goes to [callback]. */
    fun addToSpace(activity: Activity, spaceId: String?, colorId: String?, callback: AppUtils.SpaceResponseCallback): SpaceCheckRequest? {
        if (!appUtils.isNetworkAvailable(activity, false)) return null
        val spaces = appUtils.spaceRepository
        return spaces.spaceApi.addAsset(spaces.getAuthHeader(), spaces.getApiKey(), spaceId, JsonObject().apply { addProperty("colorId", colorId) })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(SpaceCheckRequest(callback))
    }

    /** Removes an asset from the user's space; the answer goes to [callback]. */
    fun checkSpace(activity: Activity, spaceId: String?, assetId: String?, callback: AppUtils.SpaceResponseCallback): SpaceCheckRequest? {
        if (!appUtils.isNetworkAvailable(activity, false)) return null
        val spaces = appUtils.spaceRepository
        return spaces.spaceApi.deleteAsset(spaces.getAuthHeader(), spaces.getApiKey(), spaceId, assetId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(SpaceCheckRequest(callback))
    }

    fun addColorToIdea(ideaId: Int, colorUid: String?, collectionId: String?, ideaColors: Any?): Observable<*> =
        ideaRepository.addColour(ideaId, colorUid, collectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Adds the colour to the idea's space (signed in). */
    fun addColorToSpaceIdea(spaceId: String?, ideaId: Int, colorUid: String?, primaryLabel: String?, collectionId: String?): Disposable {
        val spaces = appUtils.spaceRepository
        return spaces.spaceApi.addAsset(spaces.getAuthHeader(), spaces.getApiKey(), spaceId, JsonObject().apply { addProperty("colorId", colorUid) })
            .subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
    }

    /** Deletes the colours marked for deletion; emits each idea's remaining colour count. */
    fun deleteColours(): Observable<Int> {
        val ids = ArrayList(coloursToDelete)
        coloursToDelete.clear()
        return Observable.fromIterable(ids).map { ideaRepository.deleteItem("colours", it) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Deletes the products marked for deletion; emits the idea's remaining products. */
    fun deleteProducts(ideaId: Int): Observable<List<MyIdeaProductDetails>> {
        val ids = ArrayList(productsToDelete)
        productsToDelete.clear()
        return Observable.fromCallable { ids.forEach { ideaRepository.deleteItem("products", it) } }
            .flatMap { ideaRepository.getProductsForIdea(ideaId) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /** Reloads the idea list into the fragment's ProjectViewModel2.ideas. */
        @JvmStatic
        fun refresh(activity: Activity, fragment: Fragment, disposables: CompositeDisposable) {
            val viewModel = ViewModelProvider(fragment).get(ProjectViewModel2::class.java)
            disposables.add(viewModel.getIdeas().subscribe({ viewModel.ideas.value = it }, { it.printStackTrace() }))
        }
    }
}
