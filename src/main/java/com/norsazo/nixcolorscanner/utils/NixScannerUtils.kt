package com.norsazo.nixcolorscanner.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The colour sensor's scan mode and the permissions Bluetooth access needs. */
object NixScannerUtils {
    /** The sensor screen's state (ScanUtils.scanStatus): 1 on opening connects, or reuses the connection. */
    @JvmStatic
    var scanMode: Int
        get() = ScanUtils.scanStatus
        set(value) { ScanUtils.scanStatus = value }

    @JvmStatic
    fun getRequiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun hasPermissions(context: Context?): Boolean = context != null &&
        getRequiredPermissions().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
