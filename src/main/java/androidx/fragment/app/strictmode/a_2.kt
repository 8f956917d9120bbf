package androidx.fragment.app.strictmode

import androidx.viewpager.widget.ViewPager
import com.norsazo.views.fragments.colours.ColourHomeFragment

/** App logic kept under the name its caller uses: [kind] 3 returns the colour pager to the page it was left on. */
class a_2(val kind: Int, val target: Any, val pager: Any) : Runnable {
    override fun run() {
        (pager as ViewPager).currentItem = (target as ColourHomeFragment).savedPagerPosition
    }
}
