package com.norsazo.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pages with titles; after new titles and fragments are set, notifyDataSetChanged rebuilds every page. */
open class SearchPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var titles = ArrayList<String>()
    var fragments = ArrayList<Fragment>()

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItemPosition(item: Any) = POSITION_NONE
}
