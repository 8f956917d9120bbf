package com.norsazo.views.fragments.stores

import com.norsazo.framework.base.BaseFragment
import com.norsazo.persistance.repository.StoreRepository
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A part of the store finder. Loads stores, nearest first when a position is given and narrowed to
 * the filter codes when given, into a callback; load errors go to StoreEventBus.errorSubject.
 */
abstract class BaseStoreFragment : BaseFragment() {
    val storeLoads = CompositeDisposable()

    fun showResults(callback: StoreListCallback, latitude: Double?, longitude: Double?, reload: Boolean) =
        loadStores(callback, latitude, longitude, null)

    fun showComponentNoFilters(callback: StoreListCallback, reload: Boolean) = loadStores(callback, null, null, null)

    fun retryLoad(callback: StoreListCallback, codes: ArrayList<String>, latitude: Double?, longitude: Double?, reload: Boolean) =
        loadStores(callback, latitude, longitude, codes)

    fun showComponent(callback: StoreListCallback, codes: ArrayList<String>, reload: Boolean) =
        loadStores(callback, null, null, codes)

    private fun loadStores(callback: StoreListCallback, latitude: Double?, longitude: Double?, codes: List<String>?) {
        storeLoads.add(StoreRepository().getStores(latitude, longitude, codes)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stores ->
                StoreEventBus.getInstance().post(1)
                callback.onStoresLoaded(stores)
            }, { StoreEventBus.getInstance().errorSubject.onNext(it) }))
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        val main = activity as? MainActivity ?: return
        if (visible) main.showBottomBar() else main.hideBottomBar()
    }

    /** The loads and bus handlers are made again with the next view. */
    override fun onDestroyView() {
        super.onDestroyView()
        storeLoads.clear()
    }
}
