package com.norsazo

import android.app.Application
import app.tracking.TrackingSession
import com.norsazo.ie.duluxtrade.R
import io.reactivex.plugins.RxJavaPlugins
import java.util.Properties

/** The app: puts the market's configuration in place, starts analytics and sets the app-wide handler for Rx errors nobody took. */
class MainApplication : Application() {
    companion object {
        lateinit var instance: MainApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        loadConfiguration()
        RxJavaPlugins.setErrorHandler(DispatchingCallback(0))
        TrackingSession(this)
    }

    /** Puts each key of the market's configuration (res/raw/norsazo_configurations) that is not set yet into "norsazo_configurations". */
    private fun loadConfiguration() {
        val settings = getSharedPreferences("norsazo_configurations", MODE_PRIVATE)
        val shipped = Properties().apply { resources.openRawResource(R.raw.norsazo_configurations).use { load(it) } }
        val editor = settings.edit()
        for (key in shipped.stringPropertyNames().filterNot { settings.contains(it) }) {
            when (val value = shipped.getProperty(key)) {
                "true", "false" -> editor.putBoolean(key, value.toBoolean())
                else -> editor.putString(key, value)
            }
        }
        editor.apply()
    }
}
