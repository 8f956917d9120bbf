/*
 * Fetches a screen's how-to video from the remote API by key, running the request on the IO
 * scheduler and delivering the result on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.videos.Video
import com.norsazo.network.ApiClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The how-to video of a screen ("colorfinder", ...). */
class HowToVideoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Nothing is cached, and the request only starts when the caller subscribes.
     */
    fun fetchHowToVideo(key: String): Observable<Video> = ApiClient.api.getHowToVideo(key).toObservable()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
