package com.norsazo.utils

import com.norsazo.views.fragments.products.ProductFilterFragment
import io.reactivex.functions.Consumer

/** [kind] 16: the room types loaded for the product filter are offered in alphabetical order. */
class ListSortHelper(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            else -> (target as ProductFilterFragment).updateFilterParams("roomTypes", (value as List<*>).map { it.toString() }.sorted())
        }
    }
}
