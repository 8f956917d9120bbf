/*
 * Lists the colour selection tools in a vertical RecyclerView, with a fixed visualize entry first
 * and the view model's items after it. The view model comes from BaseFragment's getViewModel in
 * onCreateView, so it exists before onViewCreated fills the list. The adapter reports taps back
 * through ColourSelectionClickListener, and openColourSelection opens the visualizer. onResume
 * sets MainActivity's toolbar title and onPause hides its colour selection header.
 */
package com.norsazo.views.fragments.colours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.norsazo.adapters.ColourSelectionAdapter
import com.norsazo.databinding.FragmentColourSelectionBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseNavigationListener
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ToolsSequence
import com.norsazo.viewmodels.fragmentviewmodel.ColourSelectionViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.VisualizerFragment

class ColourSelectionFragment:BaseFragment(),
    ColourSelectionAdapter.ColourSelectionClickListener,
    BaseNavigationListener {


    lateinit var binding: FragmentColourSelectionBinding
    lateinit var adapter: ColourSelectionAdapter
    lateinit var viewModel: ColourSelectionViewModel
    /**
     * Owned by this fragment and rebuilt on every onViewCreated, then handed to the adapter.
     */
    val items : ArrayList<ToolsSequence> = ArrayList()
    /**
     * Delegates to MainActivity's back handling, so the host must be a MainActivity.
     */
    override fun goBack() {
        (requireActivity() as MainActivity).onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_colour_selection, container, false)
        viewModel = getViewModel(ColourSelectionViewModel::class.java)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).binding.colourSelectionHeader.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setToolbarTitle(kotlin.jvm.internal.TextLookup.text(requireContext(), "homepage_colour_selection"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first so that a recreated view does not append a second copy; without it, a
        // second onViewCreated would list the visualize entry twice.
        items.clear()
        // The visualize entry has id 0 and always sits at index 0, ahead of the view model's
        // items.
        items.add(ToolsSequence(0, kotlin.jvm.internal.TextLookup.text(context, "mainmenu_visualizectatitle"), kotlin.jvm.internal.TextLookup.text(context, "homepage_visualize_description")))
        items.addAll(viewModel.getColourSelectionItems())


        adapter = ColourSelectionAdapter(items, this)
        val linearLayoutManager = LinearLayoutManager(requireContext()); linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.colourSelectionRecyclerView.layoutManager = linearLayoutManager
        binding.colourSelectionRecyclerView.adapter = adapter
    }

    override fun openColourSelection() {
        // Does nothing when the fragment currently has no activity to add the visualizer to.
        if(activity != null) {
            (activity as MainActivity).addFragment(VisualizerFragment())
        }
    }


}
