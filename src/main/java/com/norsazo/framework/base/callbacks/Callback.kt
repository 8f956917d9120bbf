package com.norsazo.framework.base.callbacks

import android.os.Bundle

/** Opens a section of the app (2 and 4 products, 5 projects) with its arguments. */
interface Callback {
    fun openSection(section: Int, args: Bundle?)
}
