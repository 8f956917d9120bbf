package com.norsazo.ar.ar_utils

import android.app.Activity
import android.content.Context

/** Remembers that the camera permission was refused for good, so the app offers the settings next time. */
object ARUtils {
    private const val KEY = "camera_permission_denied"

    @JvmStatic
    fun getFromPref(activity: Activity?): Boolean =
        activity?.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE)?.getBoolean(KEY, false) ?: false

    @JvmStatic
    fun saveToPreferences(activity: Activity?) {
        activity?.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE)?.edit()?.putBoolean(KEY, true)?.apply()
    }
}
