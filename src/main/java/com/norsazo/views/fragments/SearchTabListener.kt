package com.norsazo.views.fragments

import com.google.android.material.tabs.TabLayout

/** The search tabs' listener: logs which results tab is chosen. */
class SearchTabListener(val fragment: SearchFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        androidx.activity.p.x("Search Tab", "Click", tab.text?.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
