package com.norsazo.nixcolorscanner

import com.nixsensor.universalsdk.a_2
import com.nixsensor.universalsdk.h_2
import com.nixsensor.universalsdk.n
import com.nixsensor.universalsdk.o
import com.norsazo.entity.colors.Color
import com.norsazo.nixcolorscanner.interfaces.ScanListener
import scanresult.ColorMatch

/**
 * The one link to the colour sensor: hears the device's state and measurements, matches a measured
 * colour against the candidate colours and tells the screen's listener.
 */
class ScanManager : o.StateListener, o.ResultListener {
    var isConnected = false
    var sampleMap = HashMap<Any, Any>()
    var colors: List<Color> = ArrayList()
    var device: o? = null
    var listener: ScanListener? = null
    var scannerBatteryLevel = -1

    override fun onConnected(device: o) {
        listener?.onDeviceConnected()
    }

    override fun onDisconnected(device: o) {
        isConnected = false
        // A disconnect the app asked for (device already dropped) is not reported.
        if (this.device == null) return
        this.device = null
        listener?.onDeviceDisconnected(device.name)
    }

    override fun onBatteryChanged(device: o, level: Int) {
        scannerBatteryLevel = level
        listener?.onBatteryLevelChanged(level)
    }

    override fun onResult(device: o, measurement: n?) {
        if (measurement == null) {
            listener?.showConnectionError()
            return
        }
        val rgb = (measurement as a_2).b()
        val byDistance = colors.filter { it.r != null && it.g != null && it.b != null }.sortedBy {
            val dr = it.r - rgb[0]
            val dg = it.g - rgb[1]
            val db = it.b - rgb[2]
            dr * dr + dg * dg + db * db
        }
        // The closest colour is the match; the next ones are suggestions.
        listener?.onColorScanned(measurement, ColorMatch(byDistance.take(1), byDistance.drop(1).take(4)))
    }

    /** Drops the connection to the sensor. */
    fun disconnect() {
        isConnected = false
        val connected = device
        device = null
        connected?.disconnect()
    }

    companion object {
        @JvmStatic
        var instance: ScanManager? = null
        @JvmStatic
        lateinit var deviceScanner: h_2
        @JvmStatic
        val cache: MutableMap<String, Any> = HashMap()
    }
}
