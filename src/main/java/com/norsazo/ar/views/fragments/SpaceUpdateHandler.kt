package com.norsazo.ar.views.fragments

import com.adyen.checkout.dropin.ui.paymentmethods.d_2
import io.reactivex.functions.Consumer

/**
 * [kind] 2: a project renamed in its space has been saved (true); the sheet that renamed it takes
 * the result as a local rename does (d_2 kind 0).
 */
class SpaceUpdateHandler(val kind: Int, val target: Any, val idea: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            else -> d_2(0, target, idea).accept(value)
        }
    }
}
