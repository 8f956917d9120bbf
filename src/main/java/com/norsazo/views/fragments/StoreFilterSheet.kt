/*
 * Adds one CheckBox per StoreSubFilter to the sheet's list, keeping the filter in the box's tag.
 * Clear unchecks every box. Apply collects the tagged filters of the checked boxes, calls
 * logStoreSearch, hands them to the callback's child fragment tagged SEARCH_MAP_TAG through
 * onActivityResult with request 987 and result 999, then dismisses the sheet.
 */
package com.norsazo.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norsazo.databinding.LayoutStoreFilterBottomSheetBinding
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup

/**
 * The store finder's filter sheet: one check box per filter option. Apply hands the checked options
 * to the finder's store search as the filter screen does (result 999, "sub_filters").
 */
class StoreFilterSheet(val callback: Callback, val subFilters: List<StoreSubFilter>) : BottomSheetDialogFragment() {
    lateinit var binding: LayoutStoreFilterBottomSheetBinding

    /** The store finder. */
    interface Callback {
        fun logStoreSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_store_filter_bottom_sheet, container, false)
        for (filter in subFilters) {
            val box = CheckBox(requireContext())
            // The name when present, else the code; with both null the box has no label.
            box.text = filter.name ?: filter.code
            box.tag = filter
            binding.filterList.addView(box)
        }
        binding.applyButton.text = TextLookup.text(requireContext(), "devices_store_filter_apply")
        binding.clearButton.text = TextLookup.text(requireContext(), "devices_store_filter_clear")
        binding.clearButton.setOnClickListener { boxes().forEach { it.isChecked = false } }
        binding.applyButton.setOnClickListener {
            // Filters are collected in box order, e.g. with the first and third of three boxes
            // checked those two are sent.
            val checked = ArrayList(boxes().filter { it.isChecked }.map { it.tag as StoreSubFilter })
            callback.logStoreSearch()
            (callback as? Fragment)?.childFragmentManager?.findFragmentByTag("SEARCH_MAP_TAG")
                ?.onActivityResult(987, 999, Intent().putExtra("sub_filters", checked))
            // If the callback is not a Fragment or has no such child, the filters go nowhere, but
            // the sheet still closes.
            dismiss()
        }
        return binding.root
    }

    /**
     * Every child of filterList is taken to be a CheckBox, which holds while only onCreateView
     * adds to it.
     */
    private fun boxes() = (0 until binding.filterList.childCount).map { binding.filterList.getChildAt(it) as CheckBox }
}
