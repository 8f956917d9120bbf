package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.walltype.WallType
import com.norsazo.network.ApiClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The visualiser's wall types. */
class VisualizerInfoViewModel(application: Application) : AndroidViewModel(application) {
    /** Delivered on the main thread. */
    fun loadWallInfo(): Observable<List<WallType>> = ApiClient.api.getWallTypes().toObservable()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
