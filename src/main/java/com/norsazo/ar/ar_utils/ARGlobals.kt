package com.norsazo.ar.ar_utils

/** AR switches. */
object ARGlobals {
    /** The visualiser paints in AR when the device supports it. */
    @JvmField
    var USE_ARCORE = true
}
