/*
 * Picks the runtime permissions the sensor's Bluetooth access needs on this API level and checks
 * that all are granted.
 */
package com.norsazo.nixcolorscanner.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The permissions the colour sensor's Bluetooth access needs. */
object NixScannerUtils {
    /**
     * From API level S (31) it asks for Bluetooth scan and connect; below that, fine location.
     */
    @JvmStatic
    fun getRequiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * False for a null context, and false as soon as any one permission is missing.
     */
    @JvmStatic
    fun hasPermissions(context: Context?): Boolean = context != null &&
        getRequiredPermissions().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
