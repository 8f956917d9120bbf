package com.norsazo.views.fragments.stores

import android.os.Bundle
import com.norsazo.entity.stores.Store
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Shows the details of a store picked on the map in the finder's info part. */
class StoreSelectionObserver(val fragment: StoreFinderFragment) : Observer<Store> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onNext(store: Store) {
        if (!fragment.checkIfFragmentAttached(fragment.context)) return
        val args = Bundle()
        args.putSerializable("store", store)
        fragment.showComponent(StoreInfoFragment(), "INFO_MAP_TAG", args)
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
