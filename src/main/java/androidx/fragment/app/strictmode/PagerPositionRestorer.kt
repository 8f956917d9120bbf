package androidx.fragment.app.strictmode

import androidx.viewpager.widget.ViewPager
import com.norsazo.views.fragments.colours.ColourHomeFragment

/**
 * [kind] 3 returns the colour pager to the page it was left on, or, at first, to the page titled by
 * the "launch_page" argument.
 */
class PagerPositionRestorer(val kind: Int, val target: Any, val pager: Any) : Runnable {
    override fun run() {
        val home = target as ColourHomeFragment
        val launchPage = home.pagerAdapter?.titles?.indexOf(home.arguments?.getString("launch_page")) ?: -1
        (pager as ViewPager).currentItem = if (home.savedPagerPosition == 0 && launchPage > 0) launchPage else home.savedPagerPosition
    }
}
