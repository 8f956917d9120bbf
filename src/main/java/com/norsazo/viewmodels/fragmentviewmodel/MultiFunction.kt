package com.norsazo.viewmodels.fragmentviewmodel

import com.norsazo.entity.colors.Color
import java.util.function.Function

/** Key mappers for colour lists; kind 1 keys a colour by its name. */
class MultiFunction(val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        1 -> (value as Color).primaryLabel
        else -> value
    }
}
