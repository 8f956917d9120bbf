package scanresult

import com.norsazo.entity.colors.Color

/** The colours that one colour sensor scan matched, as two lists of candidates. */
class ColorMatch(val first: List<Color>, val second: List<Color>)
