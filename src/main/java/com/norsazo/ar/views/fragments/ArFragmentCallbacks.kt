package com.norsazo.ar.views.fragments

import com.norsazo.views.fragments.stores.utils.StoreEventBus
import io.reactivex.functions.Consumer

/** [kind] 10: a market data update step has finished: status 3 goes out on the event bus. */
class ArFragmentCallbacks(val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            else -> StoreEventBus.getInstance().post(3)
        }
    }
}
