package com.norsazo.views.fragments

import com.norsazo.entity.colors.Color
import java.util.function.Function

/** Value mapper for colour lists; [kind] 0 maps a colour to its uid. */
class FragmentFunction(val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        else -> (value as Color).uid
    }
}
