package com.norsazo.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The colour tabs: one page per entry of [pages], titled by its key, in the map's order. */
class ColourPagerAdapter(fm: FragmentManager, pages: LinkedHashMap<String, Fragment>) : SearchPagerAdapter(fm) {
    init {
        titles = ArrayList(pages.keys)
        fragments = ArrayList(pages.values)
    }
}
