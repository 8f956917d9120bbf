/*
 * Shows a fixed empty-search layout whose heading and description come straight from the fragment
 * arguments; it keeps no state and loads nothing.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norsazo.databinding.FragmentEmptySearchResultBinding
import com.norsazo.ie.duluxtrade.R

/** A search tab without results: the heading and description of args search_result_heading and search_result_description. */
class EmptyResultFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentEmptySearchResultBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_search_result, container, false)
        // With no arguments, or a missing key, the text is set to null, which leaves the view
        // empty.
        binding.headingText.text = arguments?.getString("search_result_heading")
        binding.descriptionText.text = arguments?.getString("search_result_description")
        return binding.root
    }
}
