package com.norsazo.viewmodels.fragmentviewmodel

import android.util.Pair
import com.norsazo.entity.colors.Color
import io.reactivex.functions.Function

/** Maps colours to (selected position, colours) for the visualiser, the position being [position]. */
class ColorListMapper(val position: Int) : Function<List<Color>, Pair<Int, List<Color>>> {
    override fun apply(colours: List<Color>): Pair<Int, List<Color>> = Pair(position, colours)
}
