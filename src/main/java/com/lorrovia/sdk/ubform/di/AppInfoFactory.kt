/*
 * Builds an AppInfo snapshot of the host app and device each time the dependency scope invokes it.
 * App label, version name and debuggable flag come from PackageManager, and battery, network,
 * orientation, screen and memory figures come from system services. The scope argument is unused:
 * every value is read from the held Context, plus the appId passed in at construction.
 */
package com.lorrovia.sdk.ubform.di

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import com.lorrovia.sdk.ubform.AppInfo
import java.math.BigDecimal

internal class AppInfoFactory(private val context: Context, private val appId: String) :
    (DependencyScope) -> Any {

    override fun invoke(scope: DependencyScope): Any {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        // If the label lookup throws NameNotFoundException, the package name is used as the app
        // name instead.
        val appName: String = try {
            val ai = context.packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            context.packageManager.getApplicationLabel(ai) as String
        } catch (ignored: PackageManager.NameNotFoundException) {
            pInfo.packageName
        }

        val appVersion = pInfo.versionName ?: ""
        val debug = try {
            val isDebuggable = context.packageManager.getApplicationInfo(context.packageName, 0).flags
            (isDebuggable and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }

        // Registering a null receiver only reads the sticky battery broadcast and keeps no
        // receiver. The result is -1.0 when the intent or either extra is missing, otherwise
        // level/scale rounded half-up to two decimals, e.g. 57/100 gives 0.57.
        val batteryLevel = run {
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus = context.registerReceiver(null, ifilter)
            if (batteryStatus != null) {
                val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                if (level == -1 || scale == -1) {
                    -1.0
                } else {
                    BigDecimal.valueOf((level / scale.toFloat()).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                }
            } else {
                -1.0
            }
        }

        // Transports are checked in the order Wi-Fi, cellular, Ethernet, so a network reporting
        // both Wi-Fi and cellular counts as Wi-Fi. No active network, any other transport, or a
        // SecurityException all map to OTHER.
        val connectionType = run {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val connectionType = try {
                val netCaps = cm.getNetworkCapabilities(cm.activeNetwork)
                when {
                    netCaps != null -> when {
                        netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Connection.WIFI
                        netCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Connection.CELLULAR
                        netCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Connection.ETHERNET
                        else -> Connection.OTHER
                    }
                    else -> Connection.OTHER
                }
            } catch (ex: SecurityException) {
                Connection.OTHER
            }
            connectionType.type
        }

        // Any orientation other than portrait, including an undefined one, is reported as
        // Landscape.
        val orientation = if (Configuration.ORIENTATION_PORTRAIT == context.resources.configuration.orientation) "Portrait" else "Landscape"

        // Width and height in pixels from the current display metrics, e.g. "1080x2340".
        val screen = "${context.resources.displayMetrics.widthPixels}x${context.resources.displayMetrics.heightPixels}"

        fun getMemoryInfo(): ActivityManager.MemoryInfo {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            return memoryInfo
        }

        // Arguments are positional and must match the AppInfo constructor order. Memory values are
        // turned from bytes into kibibytes by integer division, e.g. 4294967296 bytes becomes
        // 4194304.
        return AppInfo(
            appName,
            appVersion,
            appId,
            debug,
            batteryLevel,
            connectionType,
            orientation,
            screen,
            getMemoryInfo().availMem / 1024,
            getMemoryInfo().totalMem / 1024,
            101552
        )
    }
}
