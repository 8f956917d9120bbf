/*
 * Callbacks from ScanManager to the sensor screen covering connection changes, battery level, a
 * measurement with its matches, and errors.
 */
package com.norsazo.nixcolorscanner.interfaces

import com.nixsensor.universalsdk.n
import scanresult.ColorMatch

/** Hears of the colour sensor: connection, battery, measurements and errors. */
interface ScanListener {
    /**
     * ScanManager passes the closest colour plus up to four suggestions.
     */
    fun onColorScanned(scan: n?, colorStripColorSet: ColorMatch?)
    fun showUnsupportedDeviceError(error: String)
    fun showAmbientLightError(error: String)
    fun showConnectionError()
    fun showConnectionErrorMessage(error: String)
    fun onDeviceConnected()
    fun onDeviceDisconnected(message: String)
    fun onBatteryLevelChanged(level: Int)
}
