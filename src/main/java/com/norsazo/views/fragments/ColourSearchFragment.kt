/*
 * Fills an inspiration list from the news article repository and, separately, loads colours for
 * the search field's suggestions. Both queries start in onViewCreated and are disposed in onStop.
 * The colours map links a suggestion string back to a Color or a uid String. updateAutoComplete
 * copies the map's keys into the dropdown, so it has to run after the map is filled.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsazo.adapters.InspirationAdapter
import com.norsazo.ar.views.fragments.LoadedValueConsumer
import com.norsazo.databinding.FragmentInspirationBinding
import com.norsazo.entity.colors.Color
import com.norsazo.entity.videos.Video
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.persistance.repository.NewsArticleRepository
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourGridFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * The inspiration feed (ideas, articles and videos, opened through the adapter's rows) with a
 * colour search: colour names are offered as the user types, and a picked name opens that colour.
 */
open class ColourSearchFragment : BaseFragment(), InspirationAdapter.InspirationListener {
    lateinit var binding: FragmentInspirationBinding
    /**
     * Refilled in place when the feed loads, after which the adapter is notified.
     */
    @JvmField var items: MutableList<Any> = ArrayList()
    @JvmField var colourCollectionMap: Map<String, Any>? = HashMap()
    /** The searchable colours: name to colour (or uid). */
    val colours: MutableMap<Any?, Any?> = LinkedHashMap()
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "colours_inspiration_title"))
        val adapter = InspirationAdapter(this)
        adapter.items = items
        adapter.colourCollections = colourCollectionMap
        adapter.context = requireContext()
        adapter.subscriptionStatus = AppFeatureFlags(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.searchText.hint = TextLookup.text(context, "colours_search_hint")
        // The tapped text is looked up in colours. A Color or a String value opens a
        // ColourGridFragment; any other value, including a missing key, does nothing.
        binding.searchText.setOnItemClickListener { parent, _, position, _ ->
            when (val colour = colours[parent.getItemAtPosition(position)]) {
                is Color -> openColour(ColourGridFragment(colour))
                is String -> openColour(ColourGridFragment(colour))
            }
        }
        // Results arrive on the main thread; errors are only printed and leave the list as it was.
        disposables.add(NewsArticleRepository.getInstance(requireContext()).getAllNewsArticleVideosHome()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing first keeps a repeated emission from duplicating rows.
                items.clear()
                // The feed's videos are Video rows (played from their URL); articles and ideas stay as they are.
                items.addAll(it.map { m -> if (m.sequenceType != "videos") m else Video().apply { title = m.newsArticleTitle; videoURL = m.videoURL; thumbnail = m.newsArticleThumbnail } })
                adapter.notifyDataSetChanged()
            }, { it.printStackTrace() }))
        // Runs independently of the feed query, so the feed and the colour list may arrive in
        // either order.
        disposables.add(ColorRepository.getInstance(requireContext()).getColoursByCollection(null)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadedValueConsumer(this, 4), { it.printStackTrace() }))
    }

    /** Offers the colour names for the search field. */
    fun updateAutoComplete() {
        // The dropdown gets a list of the keys as they are now, so names added to colours later
        // stay hidden until this runs again.
        binding.searchText.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, colours.keys.toList()))
    }

    private fun openColour(fragment: ColourGridFragment) {
        (requireActivity() as MainActivity).addFragment(fragment)
    }

    override fun onStop() {
        super.onStop()
        // Both subscriptions are disposed when the fragment stops, so results that arrive after
        // that are dropped.
        disposables.clear()
    }
}
