package com.norsazo.adapters

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The colour tabs: one page per entry of [pages], titled by its key, in the map's order. */
class ColourPagerAdapter(private val fm: FragmentManager, pages: LinkedHashMap<String, Fragment>) : SearchPagerAdapter(fm) {
    init {
        titles = ArrayList(pages.keys)
        fragments = ArrayList(pages.values)
    }

    /** A view built again gets a new adapter: the pages of the adapter before, named in the saved state, are removed, not restored. */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        val saved = state as? Bundle ?: return
        saved.classLoader = loader
        val stale = saved.keySet().filter { it.startsWith("f") }.mapNotNull { fm.getFragment(saved, it) }
        fm.beginTransaction().apply { stale.forEach { remove(it) } }.commitNowAllowingStateLoss()
    }
}
