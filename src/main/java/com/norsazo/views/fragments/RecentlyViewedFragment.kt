/*
 * Sets the toolbar title and fills a vertical list with RecentlyViewedUtils.getItems through a
 * RecentlyViewedAdapter. The adapter reaches its host through the static hostFragment field, which
 * this fragment sets when its view is made and clears when the view goes.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsazo.adapters.RecentlyViewedAdapter
import com.norsazo.databinding.FragmentArticlesListBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.RecentlyViewedUtils
import kotlin.jvm.internal.TextLookup

/** The recently viewed colours and products, newest first; a tap reopens one. */
class RecentlyViewedFragment : BaseFragment() {
    lateinit var binding: FragmentArticlesListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_articles_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "colours_recently_viewed_title"))
        // Set before the adapter is attached, so it is already in place when any row can be
        // tapped.
        RecentlyViewedAdapter.hostFragment = this
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = RecentlyViewedAdapter(RecentlyViewedUtils.getItems(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only if it still points here, so a newer instance that has already taken the
        // field over keeps it.
        if (RecentlyViewedAdapter.hostFragment === this) RecentlyViewedAdapter.hostFragment = null
    }
}
