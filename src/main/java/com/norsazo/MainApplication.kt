package com.norsazo

import android.app.Application
import app.tracking.TrackingSession
import io.reactivex.plugins.RxJavaPlugins

/** The app: starts analytics and sets the app-wide handler for Rx errors nobody took. */
class MainApplication : Application() {
    companion object {
        lateinit var instance: MainApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        RxJavaPlugins.setErrorHandler(DispatchingCallback(0))
        TrackingSession(this)
    }
}
