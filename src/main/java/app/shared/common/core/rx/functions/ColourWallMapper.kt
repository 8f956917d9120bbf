package app.shared.common.core.rx.functions

import android.util.Pair
import com.norsazo.entity.colors.Color
import io.reactivex.functions.Function

/** Maps a colour wall to (position of colour [colorId] on it, the wall's colours) for the visualiser; [kind] 6. */
class ColourWallMapper(val colorId: String, val kind: Int) : Function<List<Color>, Pair<Int, List<Color>>> {
    override fun apply(colours: List<Color>): Pair<Int, List<Color>> = Pair(maxOf(0, colours.indexOfFirst { it.uid == colorId }), colours)
}
