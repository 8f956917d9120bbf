/*
 * Two thin helpers over the API client. One fetches a colour by uid as an Observable with no
 * schedulers set, so callers choose threads. The other returns the Application as a Context.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.colors.Color
import com.norsazo.network.ApiClient
import io.reactivex.Observable

/** A colour by uid. */
class ColourViewModel(application: Application) : AndroidViewModel(application) {
    fun getColourByUid(uid: String?): Observable<Color> = ApiClient.api.getColor(uid).toObservable()

    fun getAppContext(): Context = getApplication()
}
