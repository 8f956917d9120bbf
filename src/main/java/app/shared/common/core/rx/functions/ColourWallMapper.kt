package app.shared.common.core.rx.functions

import android.util.Pair
import com.norsazo.entity.colors.Color
import io.reactivex.functions.Function

/**
 * Kind 6: maps a colour wall's colours to (the position of colour [colorId] on it, the colours), the
 * visualiser's selected position and colour list; a colour not on the wall gives position 0.
 */
class ColourWallMapper(val colorId: String, val kind: Int) : Function<List<Color>, Pair<Int, List<Color>>> {
    override fun apply(colours: List<Color>): Pair<Int, List<Color>> =
        Pair(colours.indexOfFirst { it.uid == colorId || it.colorId == colorId }.coerceAtLeast(0), colours)
}
