package com.norsazo.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.persistance.repository.SpaceRepository

/** App helpers: the network check and the user's spaces (only what the data layer needs). */
class AppUtils private constructor(val context: Context) {
    val spaceRepository = SpaceRepository(context)

    fun isNetworkAvailable(activity: Activity?, showAlert: Boolean): Boolean {
        val manager = (activity ?: context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    interface SpaceCallback {
        fun onSuccess(spaceResponse: SpaceResponse?)
        fun onError(throwable: Throwable)
    }

    interface SpaceResponseCallback {
        fun onSuccess(response: SpaceResponse?)
        fun onError(error: Throwable?)
    }

    companion object {
        private var instance: AppUtils? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppUtils = instance ?: AppUtils(context.applicationContext).also { instance = it }
    }
}
