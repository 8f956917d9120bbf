package com.norsazo.views.fragments.products

import com.norsazo.ar.views.fragments.UiUpdateConsumer
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * Kind 0: the active filter keys arrived; their groups are set up in that order and the products
 * (with every option list, UiUpdateConsumer 8) load. Kind 1: the sheen values.
 */
class ProductFilterListener(val fragment: ProductFilterFragment, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        val values = (value as List<*>).map { it.toString() }
        if (kind == 0) {
            val data = fragment.filterData!!
            values.forEach { data.setAllFilterParams(it, data.allFilterParams[it] ?: emptyList()) }
            fragment.disposables.add(fragment.viewModel.getFilteredProducts(data.getSelectedFilterParams())
                .subscribe(UiUpdateConsumer(fragment, 8), Functions.emptyConsumer()))
        } else {
            fragment.updateFilterParams("sheen", values)
        }
    }
}
