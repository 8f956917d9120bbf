package com.norsazo.nixcolorscanner.utils

/** The sensor screen's state: 1 connect (or reuse), 2 scan now, 3 scan done, 4 disconnected. */
object ScanUtils {
    @JvmStatic
    var scanStatus = 1
}
