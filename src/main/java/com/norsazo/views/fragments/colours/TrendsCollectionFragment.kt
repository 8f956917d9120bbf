/*
 * Shows one trends collection at a time. refreshColours loads the collections, wraps each one as a
 * TrendsCollection, keeps the list and selects the entry at selectedIndex. onCollectionSelected
 * loads that collection's sub-collections and rebuilds the colour groups. Tapping the title opens
 * a sheet over the current list and index, and a pick from it comes back through
 * onCollectionSelected. selectedIndex is the state these paths share.
 */
package com.norsazo.views.fragments.colours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.clicks.CallbackDispatcher
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.databinding.FragmentTrendsColorOfTheYearBinding
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.views.TrendsCollectionBottomSheet
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The trends tab: one trends collection at a time, its sub-collections as colour groups. The
 * title opens the collection sheet; a tapped colour opens its detail page.
 */
class TrendsCollectionFragment : ColourTabFragment(), ColorSelectionListener,
    TrendsCollectionBottomSheet.CollectionSelectionListener {
    lateinit var binding: FragmentTrendsColorOfTheYearBinding
    /**
     * Empty until the first load, so a sheet opened before then lists nothing.
     */
    var collections: List<TrendsCollection> = emptyList()
    /**
     * Kept across refreshes, so a reload selects the same position again while it still exists.
     */
    var selectedIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trends_color_of_the_year, container, false)
        // The sheet gets the list and index as they are at the moment of the tap.
        binding.collectionTitle.setOnClickListener {
            val sheet = TrendsCollectionBottomSheet()
            sheet.collections = collections
            sheet.selectedIndex = selectedIndex
            sheet.listener = this
            // Shown on the child fragment manager, so the sheet belongs to this fragment.
            sheet.show(childFragmentManager, "TrendsCollectionBottomSheet")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshColours()
    }

    override fun refreshColours() {
        disposables.add(ColorRepository.getInstance(requireContext()).getCollections()
            .map { list -> list.map { c -> TrendsCollection().apply { colorCollectionId = c.collectionId; displayName = c.name } } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                collections = it
                // coerceAtMost keeps the index inside a shorter list: index 4 with 3 collections
                // selects the last one. An empty list selects nothing.
                if (it.isNotEmpty()) onCollectionSelected(it[selectedIndex.coerceAtMost(it.size - 1)])
            }, { it.printStackTrace() }))
    }

    override fun onCollectionSelected(collection: TrendsCollection) {
        // indexOf gives -1 for a collection not in the list, and coerceAtLeast turns that into 0.
        selectedIndex = collections.indexOf(collection).coerceAtLeast(0)
        binding.collectionTitle.text = collection.displayName
        // On the io thread the loaded sub-collections go through a CallbackDispatcher tied to the
        // collection. The main-thread step then passes collection.trendsSubCollectionList to a
        // dispatcher tied to this fragment.
        disposables.add(ColorRepository.getInstance(requireContext()).getTrendsSubCollections(collection.colorCollectionId)
            .map(CallbackDispatcher(collection, 6))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Old groups are removed only after the new data arrives, so a failed load leaves
                // the previous groups on screen.
                binding.colourGroupsContainer.removeAllViews()
                CallbackDispatcher(this, 6).accept(collection.trendsSubCollectionList)
            }, { it.printStackTrace() }))
    }

    override fun onColorSelected(color: Color) {
        (requireActivity() as MainActivity).addFragment(ColourGridFragment(color))
    }
}
